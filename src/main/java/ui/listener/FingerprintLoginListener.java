/*
 * Click handler that starts fingerprint login on the login screen. It goes on only when the typed
 * phone number equals the stored user code and the activity's fingerprint flag is set; otherwise
 * it shows a toast. With no fingerprint manager it reports missing hardware, and when the manager
 * says fingerprint can be used it starts authentication with a new cancellation signal and a
 * callback bound to the activity.
 */
package ui.listener;

import android.os.CancellationSignal;
import android.view.View;

import online.pelviro.qxt.common_base.fingerprint.FingerPrintManager;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_main.activity.LoginActivity;

/**
 * 指纹登录点击事件
 */
public final class FingerprintLoginListener implements View.OnClickListener {
    public final LoginActivity activity;

    @Override
    public final void onClick(View view) {
        LoginActivity t = this.activity;
        // Fingerprint login is tied to the saved account, so a different number in the phone field
        // is rejected before the flag or hardware are checked.
        if (!AccountUtils.getInstance().getUserCode().equals(t.binding.etLoginPhone.getText().toString())) {
            XToastUtils.show2("请登录后设置指纹登录");
        } else if (!t.fingerPrintEnabled) {
            XToastUtils.show2("请登录后设置指纹登录");
        } else {
            if (t.fingerPrintManager == null) {
                XToastUtils.show2("手机硬件不支持指纹登录");
            } else if (t.fingerPrintManager.canUseFingerprint()) {
                FingerPrintManager fingerPrintManager = t.fingerPrintManager;
                LoginActivity.FingerprintLoginCallback callback = new LoginActivity.FingerprintLoginCallback(t);
                fingerPrintManager.fingerPrintImpl.authenticate2(true, new CancellationSignal(), callback);
            }
        }
    }

    /**
     * 指纹登录点击事件
     */
    public FingerprintLoginListener(LoginActivity activity) {
        this.activity = activity;
    }
}

package online.pelviro.qxt.module_main.activity;

import android.os.CancellationSignal;

import online.pelviro.qxt.common_base.fingerprint.FingerPrintManager;
import online.pelviro.qxt.module_main.databinding.ActivityFingerPrintSettingBinding;
import online.pelviro.qxt.module_main.dialog.CheckPasswordDialog;

/**
 * Runs after the password dialog. A verified password starts fingerprint authentication, which
 * carries the password on to be encrypted.
 */
public class FingerPrintSettingActivity$1 implements CheckPasswordDialog.OnCheckPasswordResult {
    public final FingerPrintSettingActivity activity;

    public FingerPrintSettingActivity$1(FingerPrintSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPasswordVerified(String password) {
        FingerPrintSettingActivity activity = this.activity;
        // If the fingerprint cannot be used, nothing starts and the switch keeps its current
        // state.
        if (activity.fingerPrintManager.canUseFingerprint()) {
            FingerPrintManager manager = activity.fingerPrintManager;
            FingerPrintSettingActivity$2 callback = new FingerPrintSettingActivity$2(activity, password);
            manager.fingerPrintImpl.authenticate2(false, new CancellationSignal(), callback);
        }
    }

    /**
     * Cancelling the dialog turns the switch back off.
     */
    @Override
    public void onCancel() {
        ((ActivityFingerPrintSettingBinding)this.activity.binding).sbFingerPrint.setChecked(false);
        this.activity.fingerprintEnabled = false;
    }
}

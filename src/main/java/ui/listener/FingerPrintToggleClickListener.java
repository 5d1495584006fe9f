/*
 * Toggles fingerprint login on the fingerprint setting screen. When activity.fingerprintEnabled is
 * true, a tap deletes the cached userCode, iv and pwdEncode files, unchecks the switch and clears
 * the flag. When it is false, the tap builds and shows a password-check dialog that cannot be
 * cancelled, with its own confirm and cancel listeners. In that branch the switch is not changed
 * here; the outcome is left to the callback given to the dialog builder.
 */
package ui.listener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xutil.display.ScreenUtils;

import java.util.Objects;

import dialog.listeners.CheckPasswordCancelListener;
import dialog.listeners.CheckPasswordConfirmListener;
import online.pelviro.qxt.common_base.custom.IosLoadingDialog;
import online.pelviro.qxt.module_main.R;
import online.pelviro.qxt.module_main.activity.FingerPrintSettingActivity;
import online.pelviro.qxt.module_main.databinding.DialogCheckPasswordBinding;
import online.pelviro.qxt.module_main.dialog.CheckPasswordDialog;

// 指纹开关点击监听器
public final class FingerPrintToggleClickListener implements View.OnClickListener {
    public final FingerPrintSettingActivity activity;

    public FingerPrintToggleClickListener(FingerPrintSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.fingerprintEnabled) {
            // Removes the three cache files kept under these keys before the switch and the flag
            // are cleared.
            activity.aCache.cacheManager.getFile("userCode").delete();
            activity.aCache.cacheManager.getFile("iv").delete();
            activity.aCache.cacheManager.getFile("pwdEncode").delete();

            // The switch and the flag are updated together, so the next tap takes the other
            // branch.
            activity.binding.sbFingerPrint.setChecked(false);
            activity.fingerprintEnabled = false;
        } else {
            // Turning on first asks for the password; the outcome goes to the
            // FingerPrintSettingActivity.CheckPasswordResultCallback callback.
            CheckPasswordDialog.Builder builder = new CheckPasswordDialog.Builder(activity, activity, new FingerPrintSettingActivity.CheckPasswordResultCallback(activity));

            LayoutInflater inflater = (LayoutInflater)
                    activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            DialogCheckPasswordBinding binding2;
            CheckPasswordDialog dialog2 = new CheckPasswordDialog(builder.context, R.style.Dialog);

            // Inflated with no parent, then bound and attached to the dialog as content with full
            // width and wrapped height (-1, -2).
            View layout2 = inflater.inflate(R.layout.dialog_check_password, null);
            binding2 = DialogCheckPasswordBinding.bind(layout2);
            dialog2.addContentView(layout2, new LinearLayout.LayoutParams(-1, -2));

            IosLoadingDialog retryProgressDialog = new IosLoadingDialog(builder.context, builder.activity);

            binding2.btnConfirm.setOnClickListener(new CheckPasswordConfirmListener(
                    builder, binding2, dialog2, retryProgressDialog
            ));
            binding2.tvCancel.setOnClickListener(new CheckPasswordCancelListener(
                    builder, dialog2
            ));

            dialog2.setContentView(layout2);
            // With both disabled, the dialog cannot be dismissed by touching outside it or by the
            // back key.
            dialog2.setCanceledOnTouchOutside(false);
            dialog2.setCancelable(false);

            int screenWidth = ScreenUtils.a();
            // The width is ScreenUtils.a() less 24 dp in pixels; for example, 1080 less 72 (24 dp
            // at density 3) gives 1008.
            int dialogWidth2 = screenWidth - DensityUtils.dp2px(24.0F);
            Window window2 = dialog2.getWindow();
            // getWindow can return null, and requireNonNull throws here rather than later in
            // setLayout.
            Objects.requireNonNull(window2);
            window2.setLayout(dialogWidth2, ViewGroup.LayoutParams.WRAP_CONTENT);

            dialog2.show();

        }
    }
}

/*
 * Handles the cancel view in the fingerprint dialog. It reports the cancel to the dialog's action
 * callback when one is registered, then dismisses the dialog.
 */
package app.fingerprint.listener;

import android.view.View;

import online.pelviro.qxt.common_base.fingerprint.FingerPrintDialog;

// 取消按钮监听器
@SuppressWarnings("all")
public final class FingerPrintDialogCancelClickListener implements View.OnClickListener {
    public final FingerPrintDialog dialog;
    public FingerPrintDialogCancelClickListener(FingerPrintDialog dialog) { this.dialog = dialog; }
    @Override
    public final void onClick(View view) {
        FingerPrintDialog d = this.dialog;
        FingerPrintDialog.OnBiometricPromptDialogActionCallback callback = d.actionCallback;
        if (callback != null) {
            callback.onCancel();
        }
        // Dismissal happens even when no action callback is set.
        d.dismiss();
    }
}

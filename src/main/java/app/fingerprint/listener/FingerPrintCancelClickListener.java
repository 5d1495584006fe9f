/*
 * Handles a dialog button click in the API 28 fingerprint flow. It tells the helper's identify
 * callback about the cancel when one is set, then cancels the helper's cancellation signal.
 */
package app.fingerprint.listener;

import android.content.DialogInterface;

import online.pelviro.qxt.common_base.fingerprint.FingerPrintApi28;
import online.pelviro.qxt.common_base.fingerprint.FingerPrintManager;

// 取消按钮
@SuppressWarnings("all")
public final class FingerPrintCancelClickListener implements DialogInterface.OnClickListener {
    /**
     * Helper whose callback and cancellation signal are read on every click.
     */
    public final FingerPrintApi28 api;

    public FingerPrintCancelClickListener(FingerPrintApi28 api) {
        this.api = api;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        FingerPrintApi28 api = this.api;
        FingerPrintManager.OnBiometricIdentifyCallback callback = api.callback;
        // The callback is optional; when it is null, notification is skipped but the signal is
        // still cancelled.
        if (callback != null) {
            callback.onCancel();
        }
        // This runs after onCancel, so the callback learns of the cancel before any listener on
        // the signal fires.
        api.cancellationSignal.cancel();
    }
}

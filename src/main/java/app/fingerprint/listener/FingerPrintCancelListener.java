/*
 * Reacts to cancellation of a signal by dismissing the dialog held by the API 23 fingerprint
 * helper given at construction.
 */
package app.fingerprint.listener;

import android.os.CancellationSignal;

import online.pelviro.qxt.common_base.fingerprint.FingerPrintApi23;

// 取消时关闭对话框
@SuppressWarnings("all")
public final class FingerPrintCancelListener implements CancellationSignal.OnCancelListener {
    public final FingerPrintApi23 api;

    public FingerPrintCancelListener(FingerPrintApi23 api) {
        this.api = api;
    }

    @Override
    public final void onCancel() {
        this.api.dialog.dismiss();
    }
}

/*
 * Stateless cancel listener whose onCancel does nothing, so the single shared instance can be
 * reused wherever a listener is required.
 */
package app.fingerprint.listener;

import android.os.CancellationSignal;

/**
 * 无操作取消监听器
 */
@SuppressWarnings("all")
public final class FingerPrintNoOpCancelListener implements CancellationSignal.OnCancelListener {
    public static final FingerPrintNoOpCancelListener instance = new FingerPrintNoOpCancelListener();
    @Override public final void onCancel() { }
}

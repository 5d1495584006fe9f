/*
 * Negative button of the operation reminder dialog. It calls the dialog's negative listener when
 * one is set and does nothing otherwise; it never dismisses the dialog itself.
 */
package app.ui.listener;

import android.view.View;

import online.pelviro.qxt.common_base.custom.OperationRemindDialog;

@SuppressWarnings("all")
public final class OperationRemindNegativeListener implements View.OnClickListener {
    public final OperationRemindDialog dialog;
    public OperationRemindNegativeListener(OperationRemindDialog op) {
        this.dialog = op;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read at click time, so one assigned after this object was created is
        // still used.
        OperationRemindDialog.OnNegativeClickListener listener = this.dialog.negativeListener;
        if (listener != null) {
            listener.onNegativeClick();
        }
    }
}

/*
 * Closes the refund application screen when the dialog button is pressed. The field holds a
 * RefundApplyActivity.QueryRefundCallback, and the screen finished is that callback's own activity
 * field.
 */
package app.listeners;

import android.content.DialogInterface;

import online.pelviro.qxt.module_parent.activity.RefundApplyActivity;

public final /* synthetic */ class RefundApplyDialogListener implements DialogInterface.OnClickListener {
    public final /* synthetic */ RefundApplyActivity.QueryRefundCallback activity;

    public /* synthetic */ RefundApplyDialogListener(RefundApplyActivity.QueryRefundCallback activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.activity.activity.finish();
    }
}

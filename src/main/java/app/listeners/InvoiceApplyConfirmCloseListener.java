/*
 * Closes InvoiceApplyConfirmActivity when the view it is set on is clicked; the activity is fixed
 * at construction and finish is called on each click.
 */
package app.listeners;

import android.view.View;

import online.pelviro.qxt.module_parent.activity.InvoiceApplyConfirmActivity;

public final /* synthetic */ class InvoiceApplyConfirmCloseListener implements View.OnClickListener {
    public final /* synthetic */ InvoiceApplyConfirmActivity activity;

    public /* synthetic */ InvoiceApplyConfirmCloseListener(InvoiceApplyConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}

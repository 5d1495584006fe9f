/*
 * Closes InvoiceApplyAndShowActivity when the view it is set on is clicked; the activity is fixed
 * at construction and finish is called on each click.
 */
package app.listeners;

import android.view.View;

import online.pelviro.qxt.module_parent.activity.InvoiceApplyAndShowActivity;

public final /* synthetic */ class InvoiceApplyCloseListener implements View.OnClickListener {
    public final /* synthetic */ InvoiceApplyAndShowActivity activity;

    public /* synthetic */ InvoiceApplyCloseListener(InvoiceApplyAndShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}

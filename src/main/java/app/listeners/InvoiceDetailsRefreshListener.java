/*
 * Click handler on the invoice details screen that delegates every press to the activity's
 * openOrDownloadAttachment. It holds no state beyond that activity.
 */
package app.listeners;

import android.view.View;

import online.pelviro.qxt.module_parent.activity.InvoiceDetailsActivity;

public final class InvoiceDetailsRefreshListener implements View.OnClickListener {
    private final InvoiceDetailsActivity activity;

    public InvoiceDetailsRefreshListener(InvoiceDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openOrDownloadAttachment();
    }
}

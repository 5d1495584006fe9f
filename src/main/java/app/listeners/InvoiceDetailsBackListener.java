/*
 * Back button handler for the invoice details screen. A click finishes the activity passed to the
 * constructor.
 */
package app.listeners;

import android.view.View;

import online.pelviro.qxt.module_parent.activity.InvoiceDetailsActivity;

public final class InvoiceDetailsBackListener implements View.OnClickListener {
    private final InvoiceDetailsActivity activity;

    public InvoiceDetailsBackListener(InvoiceDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}

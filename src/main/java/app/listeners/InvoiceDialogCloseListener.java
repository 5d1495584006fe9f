/*
 * Dialog button handler that closes the invoice add-or-modify screen by finishing its activity,
 * whichever button was pressed.
 */
package app.listeners;

import android.content.DialogInterface;

import online.pelviro.qxt.module_parent.activity.InvoiceAddAndModifyActivity;

public final class InvoiceDialogCloseListener implements DialogInterface.OnClickListener {
    public final InvoiceAddAndModifyActivity activity;

    public InvoiceDialogCloseListener(InvoiceAddAndModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}

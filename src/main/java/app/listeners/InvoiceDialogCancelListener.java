/*
 * Shared dialog-button handler whose click body is empty; one static instance serves every use.
 */
package app.listeners;

import android.content.DialogInterface;

public final class InvoiceDialogCancelListener implements DialogInterface.OnClickListener {
    public static final InvoiceDialogCancelListener instance = new InvoiceDialogCancelListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}

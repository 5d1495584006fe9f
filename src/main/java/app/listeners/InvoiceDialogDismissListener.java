/*
 * Shared dialog-button handler that only dismisses the dialog it was clicked in; it holds no
 * state, so one static instance is enough.
 */
package app.listeners;

import android.content.DialogInterface;

public final class InvoiceDialogDismissListener implements DialogInterface.OnClickListener {
    public static final InvoiceDialogDismissListener instance = new InvoiceDialogDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

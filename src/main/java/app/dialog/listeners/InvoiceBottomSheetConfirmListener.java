/*
 * Forwards a confirm tap on the invoice bottom sheet to the dialog's chooseListener as an
 * add-invoice request, then closes the sheet.
 */
package app.dialog.listeners;

import android.view.View;

import online.pelviro.qxt.module_parent.dialog.InvoiceBottomSheetDialog;

public final class InvoiceBottomSheetConfirmListener implements View.OnClickListener {
    public final InvoiceBottomSheetDialog dialog;

    public InvoiceBottomSheetConfirmListener(InvoiceBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        InvoiceBottomSheetDialog.OnInvoiceChooseClick listener = dialog.chooseListener;
        // When no chooseListener is set, the tap does nothing and the sheet stays open.
        if (listener != null) {
            listener.onAddInvoice();
            dialog.dismiss();
        }
    }
}

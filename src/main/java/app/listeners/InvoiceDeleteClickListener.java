/*
 * Asks the user to confirm deleting an invoice template in a two-button tip dialog. Cancel goes to
 * the shared InvoiceDialogDismissListener, and confirm goes to a new InvoiceDisableDialogListener
 * holding the activity.
 */
package app.listeners;

import android.view.View;

import java.util.Objects;

import online.pelviro.qxt.common_base.custom.CustomTwoButtonTipDialog;
import online.pelviro.qxt.module_parent.activity.InvoiceAddAndModifyActivity;

public final class InvoiceDeleteClickListener implements View.OnClickListener {
    public final InvoiceAddAndModifyActivity activity;

    public InvoiceDeleteClickListener(InvoiceAddAndModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        InvoiceAddAndModifyActivity activity = this.activity;
        // Throws NullPointerException at once if the listener was built with a null activity,
        // before the builder or confirm listener receive it.
        Objects.requireNonNull(activity);
        CustomTwoButtonTipDialog.Builder builder = new CustomTwoButtonTipDialog.Builder(activity);
        builder.content = "您确认要删除该模板？";
        // The cancel side reuses a shared instance, while the confirm listener is created on each
        // click because it must hold this activity.
        InvoiceDialogDismissListener invoiceDialogDismissListener = InvoiceDialogDismissListener.instance;
        builder.cancelText = "取消";
        builder.cancelListener = invoiceDialogDismissListener;
        InvoiceDisableDialogListener invoiceDisableDialogListener = new InvoiceDisableDialogListener(activity);
        builder.confirmText = "删除";
        builder.confirmListener = invoiceDisableDialogListener;
        builder.build().show();
    }
}

/*
 * Warns that unsaved invoice edits will be lost and asks whether to leave, in a two-button tip
 * dialog. Cancel goes to the shared InvoiceDialogCancelListener, and confirm goes to a new
 * InvoiceDialogCloseListener holding the activity.
 */
package app.listeners;

import android.view.View;

import java.util.Objects;

import online.pelviro.qxt.common_base.custom.CustomTwoButtonTipDialog;
import online.pelviro.qxt.module_parent.activity.InvoiceAddAndModifyActivity;

public final class InvoiceExitClickListener implements View.OnClickListener {
    public final InvoiceAddAndModifyActivity activity;

    public InvoiceExitClickListener(InvoiceAddAndModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        InvoiceAddAndModifyActivity activity = this.activity;
        // Throws NullPointerException at once for a null activity, before it reaches the builder
        // or the close listener.
        Objects.requireNonNull(activity);
        CustomTwoButtonTipDialog.Builder builder = new CustomTwoButtonTipDialog.Builder(activity, false);
        builder.content = "信息尚未保存，您确定要退出此次编辑？";
        InvoiceDialogCancelListener invoiceDialogCancelListener = InvoiceDialogCancelListener.instance;
        builder.cancelText = "取消";
        builder.cancelListener = invoiceDialogCancelListener;
        // Created per click because it needs this activity; the cancel listener is a shared
        // instance.
        InvoiceDialogCloseListener invoiceDialogCloseListener = new InvoiceDialogCloseListener(activity);
        builder.confirmText = "退出";
        builder.confirmListener = invoiceDialogCloseListener;
        builder.build().show();
    }
}

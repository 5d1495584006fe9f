/*
 * Passes the tapped invoice row to the dialog's chooseListener, then closes the sheet.
 */
package app.dialog.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import online.pelviro.qxt.common_base.entity.InvoiceModelItem;
import online.pelviro.qxt.module_parent.dialog.InvoiceBottomSheetDialog;

public final class InvoiceBottomSheetItemClickListener implements OnItemClickListener {
    public final InvoiceBottomSheetDialog dialog;

    public InvoiceBottomSheetItemClickListener(InvoiceBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter is raw, so the entry is cast; data of any other type at that position throws
        // ClassCastException.
        InvoiceModelItem item = (InvoiceModelItem) adapter.getData().get(position);
        InvoiceBottomSheetDialog.OnInvoiceChooseClick listener = dialog.chooseListener;
        // Dismiss sits inside the null check, so without a listener the item is read but the sheet
        // stays open after the tap.
        if (listener != null) {
            listener.onInvoiceChosen(item);
            dialog.dismiss();
        }
    }
}

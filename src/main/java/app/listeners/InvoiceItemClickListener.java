/*
 * Opens a tapped invoice template in the add-or-modify screen for editing, the counterpart of
 * InvoiceAddClickListener's creation mode.
 */
package app.listeners;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import online.pelviro.qxt.common_base.entity.InvoiceModelItem;

public final class InvoiceItemClickListener implements OnItemClickListener{

    public static final InvoiceItemClickListener INSTANCE = new InvoiceItemClickListener();

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's data must hold InvoiceModelItem objects; the item is passed whole as a
        // Serializable with isNew false.
        InvoiceModelItem invoiceModelItem = (InvoiceModelItem) adapter.getData().get(position);
        ARouter.getInstance().build("/parent/invoice_add_and_modify")
                .withSerializable("InvoiceModelItem",invoiceModelItem)
                .withBoolean("isNew",false)
                .navigation();
    }
}

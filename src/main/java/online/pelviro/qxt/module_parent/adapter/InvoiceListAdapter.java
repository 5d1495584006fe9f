/*
 * Lists invoice templates by showing, for each InvoiceModelItem, a type label and the template
 * name. The divider above a row is hidden only for the first row. The label is 单位 when
 * getIsCustomer is true and 个人 otherwise.
 */
package online.pelviro.qxt.module_parent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import online.pelviro.qxt.common_base.entity.InvoiceModelItem;
import online.pelviro.qxt.module_parent.R;

import org.jetbrains.annotations.NotNull;

public class InvoiceListAdapter extends BaseQuickAdapter<InvoiceModelItem, BaseViewHolder> {

    /**
     * Starts with no list; rows appear only once data is given to the base adapter.
     */
    public InvoiceListAdapter() {
        super(R.layout.item_invoice_list, null);
    }

    public InvoiceListAdapter(List<InvoiceModelItem> list) {
        super(R.layout.item_invoice_list, list);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, InvoiceModelItem item) {
        // The position is looked up from the item's place in the data at bind time, for example 0
        // for the first invoice template.
        int position = getItemPosition(item);
        // The divider line is shown for every row after the first, so it only appears between
        // rows.
        holder.setVisible(R.id.view_line, position != 0);
        if (item.getIsCustomer()) {
            holder.setText(R.id.tv_invoice_type, "单位");
        } else {
            holder.setText(R.id.tv_invoice_type, "个人");
        }
        holder.setText(R.id.tv_model_name, item.getModelName());
    }
}

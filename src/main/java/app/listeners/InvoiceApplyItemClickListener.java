/*
 * Handles clicks on the rb_btn child of an invoice list row, acting on the activity's invoiceType.
 * When the type is 0, rows are orders, and the click requests invoice models for that order;
 * InvoiceModelCallback receives the reply with the order and enrollment IDs. When the type is 2,
 * rows are invoices, and the click opens invoice details for the row's order ID.
 */
package app.listeners;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.Objects;

import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.activity.InvoiceApplyAndShowActivity;
import online.pelviro.qxt.module_parent.activity.InvoiceModelCallback;
import online.pelviro.qxt.module_parent.entity.InvoiceItem;
import online.pelviro.qxt.module_parent.entity.OrderItem;
import online.pelviro.qxt.module_parent.http.HttpStudentUtils;

public final class InvoiceApplyItemClickListener implements OnItemChildClickListener {
    public final InvoiceApplyAndShowActivity callback;

    public InvoiceApplyItemClickListener(InvoiceApplyAndShowActivity callback) {
        this.callback = callback;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        InvoiceApplyAndShowActivity callBack = this.callback;
        Objects.requireNonNull(callBack);
        // Clicks on any other child view are ignored.
        if (view.getId() == R.id.rb_btn) {
            int i = callBack.invoiceType;
            // The cast below depends on the adapter holding OrderItem rows whenever invoiceType is
            // 0. Any invoiceType other than 0 or 2 does nothing.
            if (i == 0) {
                OrderItem item = (OrderItem) adapter.getData().get(position);
                InvoiceApplyAndShowActivity activity = callBack;
                String orderId = item.getOrderId();
                String enrollmentId = item.getEnrollmentId();
                Objects.requireNonNull(activity);
                HttpStudentUtils.getInstance().getInvoiceModels(activity, new InvoiceModelCallback(activity, orderId, enrollmentId));
            } else if (i == 2) {
                // In this branch the adapter must hold InvoiceItem rows, or the cast fails.
                InvoiceItem item2 = (InvoiceItem) adapter.getData().get(position);
                ARouter.getInstance().build("/parent/invoice_details").withString("OrderId", item2.getOrderId()).navigation();
            }
        }
    }
}

/*
 * Handles a click on any child view of an order row by requesting invoice models for that order.
 * The row's order ID and enrollment ID go to InvoiceModelCallback, which receives the reply along
 * with the activity.
 */
package app.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.Objects;

import online.pelviro.qxt.module_parent.activity.InvoiceApplyAndShowActivity;
import online.pelviro.qxt.module_parent.activity.InvoiceModelCallback;
import online.pelviro.qxt.module_parent.entity.OrderItem;
import online.pelviro.qxt.module_parent.http.HttpStudentUtils;

public final class InvoiceApplySecondClickListener implements OnItemChildClickListener {
    public final InvoiceApplyAndShowActivity callback;

    public InvoiceApplySecondClickListener(InvoiceApplyAndShowActivity callback) {
        this.callback = callback;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        InvoiceApplyAndShowActivity callBack = this.callback;
        Objects.requireNonNull(callBack);
        // Unlike InvoiceApplyItemClickListener, this handler checks neither the view ID nor
        // invoiceType. The adapter must therefore hold OrderItem rows, or the cast throws.
        OrderItem item = (OrderItem) adapter.getData().get(position);
        InvoiceApplyAndShowActivity activity = callBack;
        String orderId = item.getOrderId();
        String enrollmentId = item.getEnrollmentId();
        Objects.requireNonNull(activity);
        HttpStudentUtils.getInstance().getInvoiceModels(activity, new InvoiceModelCallback(activity, orderId, enrollmentId));
    }
}

/*
 * Submits an invoice application for the order on the confirm screen. A click first checks that
 * the activity has loaded its order details and invoice model, and shows a toast and stops if
 * either is null. It then sends the model id, order id and current user id, and
 * InvoiceSubmitCallback handles the reply.
 */
package app.listeners;

import android.view.View;

import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.activity.InvoiceApplyConfirmActivity;
import online.pelviro.qxt.module_parent.activity.InvoiceSubmitCallback;
import online.pelviro.qxt.module_parent.entity.InvoiceSaveItem;
import online.pelviro.qxt.module_parent.http.HttpStudentUtils;

public final class InvoiceApplySubmitListener implements View.OnClickListener {
    private final InvoiceApplyConfirmActivity activity;

    public InvoiceApplySubmitListener(InvoiceApplyConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The order details object is only checked here, not sent; the request carries the
        // activity's orderId instead.
        if (null == activity.orderDetail) {
            XToastUtils.show2("订单查询失败，请退出重试");
            return;
        }
        if (null == activity.invoiceModel) {
            XToastUtils.show2("发票模板错误，请退出重试");
            return;
        }

        InvoiceSaveItem invoiceSaveInfo = new InvoiceSaveItem();
        invoiceSaveInfo.setModelId(activity.invoiceModel.getModelId());
        invoiceSaveInfo.setOrderId(activity.orderId);
        invoiceSaveInfo.setApplyUserId(AccountUtils.getInstance().getUserId());
        HttpStudentUtils.getInstance().saveInvoice(activity, invoiceSaveInfo, new InvoiceSubmitCallback(activity));
    }
}

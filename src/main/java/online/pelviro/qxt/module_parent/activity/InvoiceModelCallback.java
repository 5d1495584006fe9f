/*
 * Handles the reply that lists the invoice titles available for an order. On success it shows them
 * in an InvoiceBottomSheetDialog; on an error code or failure it shows the message as a toast.
 * Choosing a title opens the confirm page with that title plus the orderId and enrollmentId
 * captured when this callback was built. The add button opens the add page in new mode instead.
 */
package online.pelviro.qxt.module_parent.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;

import java.util.List;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.InvoiceModelItem;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.dialog.InvoiceBottomSheetDialog;

/**
 * 请求可用的开票抬头信息
 */

public class InvoiceModelCallback extends HttpCallBack {
    /**
     * Used only as the dialog's context, while orderId and enrollmentId are passed on unchanged as
     * the confirm page's extras.
     */
    private final InvoiceApplyAndShowActivity activity;
    private final String orderId;
    private final String enrollmentId;

    public InvoiceModelCallback(InvoiceApplyAndShowActivity activity, String orderId, String enrollmentId) {
        this.activity = activity;
        this.orderId = orderId;
        this.enrollmentId = enrollmentId;
    }

    @Override
    public void onSuccess(HttpEntity entity, String conMsg) {
        if (entity.getErrCode() == 0) {
            List<InvoiceModelItem> invoiceModels = JSON.parseArray(entity.getData(), InvoiceModelItem.class);
            // 需要先选择发票抬头
            InvoiceBottomSheetDialog invoiceChooseDialog = new InvoiceBottomSheetDialog(activity, invoiceModels);
            invoiceChooseDialog.setCanceledOnTouchOutside(true);
            // The listener is set as a field before show is called, so taps in the dialog reach
            // it.
            invoiceChooseDialog.chooseListener = new InvoiceBottomSheetDialog.OnInvoiceChooseClick() {
                // 点击了开取发票的按钮
                @Override
                public void onInvoiceChosen(InvoiceModelItem invoiceModel) {
                    // The route and extra keys must match InvoiceApplyConfirmActivity's @Route
                    // path and @Autowired names, or the confirm page gets null fields.
                    ARouter.getInstance().build("/parent/invoice_apply_confirm")
                            .withSerializable("InvoiceModel", invoiceModel)
                            .withString("OrderId", orderId)
                            .withString("enrollmentId", enrollmentId)
                            .navigation();
                }

                // 点击跳转到添加页面
                @Override
                public void onAddInvoice() {
                    ARouter.getInstance().build("/parent/invoice_add_and_modify")
                            .withBoolean("isNew", true).navigation();
                }
            };
            invoiceChooseDialog.show();
        } else {
            XToastUtils.show2(entity.getMessage());
        }
    }

    @Override
    public void onFailure(int statusCode, String errorReason) {
        XToastUtils.show2(errorReason);
    }


}

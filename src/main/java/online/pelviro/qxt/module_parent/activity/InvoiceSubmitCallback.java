/*
 * Handles the reply to an invoice submit from InvoiceApplyConfirmActivity. On success it shows a
 * toast, posts an empty OrderItem so InvoiceApplyAndShowActivity reloads its uninvoiced orders
 * from page 1, and closes the confirm page. An error code or failure shows the message instead.
 */
package online.pelviro.qxt.module_parent.activity;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.entity.OrderItem;

import org.greenrobot.eventbus.EventBus;

/**
 * 提交开票申请的回调
 */

public class InvoiceSubmitCallback extends HttpCallBack {
    private final InvoiceApplyConfirmActivity activity;

    public InvoiceSubmitCallback(InvoiceApplyConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String errorReason) {
        XToastUtils.show2(errorReason);
    }

    @Override
    public void onStart() {
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onFinish() {
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(HttpEntity entity, String conMsg) {
        if (entity.getErrCode() == 0) {
            // 成功了，需要主动地push
            XToastUtils.showSuccess("申请成功");
            // The event carries no data; only its type matters to the subscriber.
            EventBus.getDefault().post(new OrderItem());
            activity.finish();
        } else {
            XToastUtils.show2(entity.getMessage());
        }
    }
}

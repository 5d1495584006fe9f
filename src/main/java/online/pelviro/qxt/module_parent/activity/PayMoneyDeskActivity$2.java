package online.pelviro.qxt.module_parent.activity;

import com.alibaba.fastjson.JSON;

import app.listeners.PayExitConfirmListener;
import app.listeners.PayRetryConfirmListener;

import online.pelviro.qxt.common_base.custom.CustomTwoButtonTipDialog;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.entity.PayResponse;

/**
 * This callback handles the server reply to a pay request and starts payment on success.
 */
public class PayMoneyDeskActivity$2 extends HttpCallBack {
    public final PayMoneyDeskActivity activity;

    public PayMoneyDeskActivity$2(PayMoneyDeskActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(HttpEntity entity, String tag) {
        if (entity.getErrCode() == 0) {
            // The response is stored before startPay because onPaySuccess later reads payId from
            // activity.payResponse.
            this.activity.payResponse = JSON.parseObject(entity.getData(), PayResponse.class);
            if (activity.payResponse != null) {
                PayMoneyDeskActivity.startPay(activity, activity.payResponse.getPayInfo());
            } else {
                XToastUtils.show2("支付失败，请重试");
            }
        } else if (entity.getErrCode() == 3000) {
            XToastUtils.show2(entity.getMessage());
        } else if (entity.getErrCode() == 3003) {
            //系统配置错误，提示 系统配置错误
            XToastUtils.show2("系统配置错误");
        } else if (entity.getErrCode() == 3022) {
            // Code 3022 only shows a toast here, and the user stays on the cash desk page.
            XToastUtils.show2("订单已支付，无需再次支付");
        } else if (entity.getErrCode() == 3023) {
            XToastUtils.show2("缴费截止时间已过，不允许支付");
        } else if (entity.getErrCode() == 3021) {
            //目前有其他家长正在为该学生付款，您是否继续付款，继续将关闭其他付款
            String oldOrderNo = entity.getMessage();
            CustomTwoButtonTipDialog.Builder builder = new CustomTwoButtonTipDialog.Builder(activity);
            builder.content = "目前有其他家长正在为该学生付款，您是否继续付款，继续将关闭其他付款。";
            builder.cancelText = "停止支付";
            // Both listeners receive this callback object, not the activity.
            builder.cancelListener = new PayExitConfirmListener(this);
            builder.confirmText = "继续支付";
            builder.confirmListener = new PayRetryConfirmListener(this, oldOrderNo);
            builder.build().show();
        } else {
            XToastUtils.show2(entity.getMessage());
        }
    }

    @Override
    public void onFailure(int errCode, String errMessage) {
        XToastUtils.show2(errMessage);
    }

    @Override
    public void onStart() {
        // onFinish dismisses the loading dialog that onStart showed, on success and on failure.
        activity.loadingDialog.dismiss();
    }
}

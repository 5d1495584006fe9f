package online.pelviro.qxt.module_parent.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;

// 检测当前报名是否可以支付
public class StudentOrderDetailsActivity$2 extends HttpCallBack {
        /**
         * This is the callback for the pay eligibility check. It holds the activity to reach its
         * dialog and loaded order.
         */
        public final StudentOrderDetailsActivity activity;

        public StudentOrderDetailsActivity$2(StudentOrderDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onFailure(int errCode, String message) {
            XToastUtils.show2(message);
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
        public void onSuccess(HttpEntity entity, String message) {
            // On success it opens the pay desk with the amount, class id, order id and enrollment
            // id. It reads activity.orderItem, so the check must only be sent after the detail
            // query has filled it.
            if(entity.getErrCode() == 0) {
                ARouter.getInstance().build("/parent/pay_money_desk")
                        .withFloat("totalPrice", activity.orderItem.getFinalAmount())
                        .withString("openClassID", activity.orderItem.getOpenClassID())
                        .withString("orderId",activity.orderItem.getOrderId())
                        .withString("enrollmentId",activity.enrollmentId)
                        .navigation();
            } else {
                // On refusal it shows the message and does not navigate.
                XToastUtils.show2(entity.getMessage());
            }
        }
}

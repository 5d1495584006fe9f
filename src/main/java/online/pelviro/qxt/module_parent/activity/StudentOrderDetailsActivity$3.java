package online.pelviro.qxt.module_parent.activity;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.PersonalItem;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.entity.StudentOrderItemEx;

import org.greenrobot.eventbus.EventBus;

// 申请取消报名
public class StudentOrderDetailsActivity$3 extends HttpCallBack {
        /**
         * This is the callback for cancelling the enrollment.
         */
        public final StudentOrderDetailsActivity activity;

        public StudentOrderDetailsActivity$3(StudentOrderDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onFailure(int errCode, String msg) {
            // A failure shows the message and leaves the page open.
            XToastUtils.show2(msg);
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
            // Both events are posted before finish() so the personal centre and order list can
            // refresh. The page then closes.
            if(entity.getErrCode() == 0) {
                XToastUtils.showSuccess("取消成功");
                // 通知个人中心刷新数据
                EventBus.getDefault().post(new PersonalItem());
                // 通知订单刷新数据
                EventBus.getDefault().post(new StudentOrderItemEx());
                activity.finish();
            } else {
                XToastUtils.show2(entity.getMessage());
            }
        }
}

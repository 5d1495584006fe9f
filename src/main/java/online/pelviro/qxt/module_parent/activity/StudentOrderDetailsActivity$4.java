package online.pelviro.qxt.module_parent.activity;

import app.listeners.EmptyDialogClickListener;

import online.pelviro.qxt.common_base.custom.CustomOneButtonDialog;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.manage.ActivityManage;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.entity.RefundManagementItem;
import online.pelviro.qxt.module_parent.entity.StudentOrderItemEx;

import org.greenrobot.eventbus.EventBus;

// 申请退款
public class StudentOrderDetailsActivity$4 extends HttpCallBack {
        /**
         * This is the callback for the refund request.
         */
        public final StudentOrderDetailsActivity activity;

        public StudentOrderDetailsActivity$4(StudentOrderDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onFailure(int errCode, String msg) {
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
            if(entity.getErrCode() == 0) {
                // The refresh events for the refund list and order list are posted after
                // finishing, and they do not depend on this page staying open.
                XToastUtils.showSuccess("申请退款成功");
                // 关闭当前页面
                ActivityManage.ActivityManagerHolder.instance.finishActivity(StudentOrderDetailsActivity.class);
                activity.finish();
                // 通知退款管理刷新数据
                EventBus.getDefault().post(new RefundManagementItem());
                // 通知订单刷新数据
                EventBus.getDefault().post(new StudentOrderItemEx());
            } else {
                // Unlike the other failures here, a refusal goes to a one-button dialog titled 提示
                // rather than a toast. The page stays open.
                CustomOneButtonDialog.Builder builder = new CustomOneButtonDialog.Builder(activity.context, false);
                builder.content = entity.getMessage();
                builder.title = "提示";
                builder.confirmText = "我知道了";
                builder.confirmListener = EmptyDialogClickListener.INSTANCE;
                builder.build().show();
            }
        }
}

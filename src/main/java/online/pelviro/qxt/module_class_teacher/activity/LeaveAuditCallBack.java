/*
 * Reports the result of a leave audit request back to the detail screen. On a zero error code it
 * shows a success toast, posts an empty StudentLeaveEntity on the default EventBus and closes the
 * activity. On a nonzero code or a transport failure it shows the message as a toast instead. The
 * start and finish callbacks toggle the activity's loadingDialog.
 */
package online.pelviro.qxt.module_class_teacher.activity;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_class_teacher.entity.StudentLeaveEntity;

import org.greenrobot.eventbus.EventBus;

public class LeaveAuditCallBack extends HttpCallBack {
    public final StudentAskForLeaveDetailActivity activity;

    //region 构造方法
    public LeaveAuditCallBack(StudentAskForLeaveDetailActivity studentAskForLeaveDetailActivity) {
        this.activity = studentAskForLeaveDetailActivity;
    }
    //endregion 构造方法

    @Override
    public void onFailure(int i, String s) {
        XToastUtils.show2(s);
    }

    @Override
    public void onStart() {
        this.activity.loadingDialog.dismiss();
    }

    @Override
    public void onFinish() {
        this.activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(HttpEntity entity, String msg) {
        if (entity.getErrCode() == 0) {
            XToastUtils.showSuccess("审核成功");

            // The entity is posted with no fields set, so it carries only its type as a signal
            // that an audit completed.
            EventBus.getDefault().post(new StudentLeaveEntity());

            activity.finish();
        } else {
            XToastUtils.show2(entity.getMessage());
        }
    }
}

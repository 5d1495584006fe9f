/*
 * Validates the begin and end times held on the leave activity and, if they form a forward
 * interval, asks for confirmation before LeaveUploadConfirmListener sends the request.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

import com.xuexiang.xutil.data.DateUtils;

import java.util.Date;

import online.pelviro.qxt.common_base.custom.CustomTwoButtonTipDialog;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.activity.StudentAsForLeaveActivity;

public final class AskForLeaveSubmitListener implements View.OnClickListener{

    public final StudentAsForLeaveActivity activity;

    public AskForLeaveSubmitListener(StudentAsForLeaveActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The checks run in order and stop at the first failure, so only one toast shows per tap.
        if(TextUtils.isEmpty(activity.leaveBeginTime)){
            XToastUtils.show2("请选择开始时间");
            return;
        }

        if(TextUtils.isEmpty(activity.leaveEndTime)){
            XToastUtils.show2("请选择结束时间");
            return;
        }

        // Both strings are parsed with the same pattern, so they are compared as points in time
        // rather than as text.
        Date startTimeDate = DateUtils.string2Date(activity.leaveBeginTime,DateUtils.a.get());
        Date endTimeDate = DateUtils.string2Date(activity.leaveEndTime,DateUtils.a.get());

        if(startTimeDate.after(endTimeDate)){
            XToastUtils.show2("开始时间不能大于结束时间");
            return;
        }

        // Together with the check above, only a begin strictly earlier than the end gets through;
        // equal times are rejected.
        if(startTimeDate.equals(endTimeDate)){
            XToastUtils.show2("开始时间不能等于结束时间");
            return;
        }

        CustomTwoButtonTipDialog.Builder builder = new CustomTwoButtonTipDialog.Builder(activity);
        builder.content = "点击确认后，将并无法撤回，是否确认申请！";
        builder.confirmText = "确认";
        builder.confirmListener = new LeaveUploadConfirmListener(activity);
        builder.cancelText = "取消";
        builder.cancelListener = EmptyDialogClickListener.INSTANCE;
        builder.build().show();
    }
}

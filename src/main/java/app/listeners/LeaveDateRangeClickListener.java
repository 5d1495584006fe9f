/*
 * Checks the leave start and end times chosen on the leave screen. If they form a forward range,
 * it opens the ask-for-leave course list with both strings. Each failed check shows a toast and
 * stops.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xuexiang.xutil.data.DateUtils;

import java.text.DateFormat;
import java.util.Date;

import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.activity.StudentAsForLeaveActivity;

public final class LeaveDateRangeClickListener implements View.OnClickListener {
    public final StudentAsForLeaveActivity activity;

    public LeaveDateRangeClickListener(StudentAsForLeaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        StudentAsForLeaveActivity activity = this.activity;
        // TextUtils.isEmpty treats null and empty alike, so an unpicked start time stops here
        // before any parsing happens.
        if (TextUtils.isEmpty(activity.leaveBeginTime)) {
            XToastUtils.show2("请选择开始时间");
        } else if (TextUtils.isEmpty(activity.leaveEndTime)) {
            XToastUtils.show2("请选择结束时间");
        } else {
            ThreadLocal<DateFormat> threadLocal = DateUtils.a;
            // Both times are parsed with the same DateFormat taken from the thread-local, so their
            // formats must match it.
            Date startDate = DateUtils.string2Date(activity.leaveBeginTime, threadLocal.get());
            Date endDate = DateUtils.string2Date(activity.leaveEndTime, threadLocal.get());
            // Equal times get their own toast, so only a start strictly before the end passes; two
            // strings that parse to the same instant hit the second message.
            if (startDate.after(endDate)) {
                XToastUtils.show2("开始时间不能大于结束时间");
            } else if (startDate.equals(endDate)) {
                XToastUtils.show2("开始时间不能等于结束时间");
            } else {
                // The route receives the original strings, not the parsed Date objects.
                ARouter.getInstance().build("/parent/ask_for_leave_course_list").withString("startTime", activity.leaveBeginTime).withString("endTime", activity.leaveEndTime).navigation();
            }
        }
    }
}

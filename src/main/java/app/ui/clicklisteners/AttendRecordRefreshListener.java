/*
 * Reloads the attendance-record list from the start on pull-down, by resetting the activity's
 * pageIndex to 1 and calling loadRecords with mode 0.
 */
package app.ui.clicklisteners;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import online.pelviro.qxt.module_class_teacher.activity.StudentAttendClassRecordActivity;

public final class AttendRecordRefreshListener implements OnRefreshListener {
    private final StudentAttendClassRecordActivity activity;

    public AttendRecordRefreshListener(StudentAttendClassRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // This resets the same field the load-more listener increments, so any paging done so far
        // is discarded.
        this.activity.pageIndex = 1;
        this.activity.loadRecords(0);
    }
}

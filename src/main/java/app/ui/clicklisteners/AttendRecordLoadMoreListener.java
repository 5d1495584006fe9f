/*
 * Handles pull-up paging on the attendance-record list by advancing the activity's shared
 * pageIndex, then calling its loadRecords with mode 1.
 */
package app.ui.clicklisteners;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import online.pelviro.qxt.module_class_teacher.activity.StudentAttendClassRecordActivity;

public final class AttendRecordLoadMoreListener implements OnLoadMoreListener {
    private final StudentAttendClassRecordActivity activity;

    public AttendRecordLoadMoreListener(StudentAttendClassRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // The counter is bumped before loadRecords runs, so after page 1 is showing, this call
        // happens with pageIndex at 2.
        this.activity.pageIndex++;
        this.activity.loadRecords(1);
    }
}

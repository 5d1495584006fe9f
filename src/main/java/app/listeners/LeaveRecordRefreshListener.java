/*
 * Pull-to-refresh handler for the leave record list that restarts paging.
 */
package app.listeners;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import online.pelviro.qxt.module_parent.activity.StudentAsForLeaveRecordActivity;

public final class LeaveRecordRefreshListener implements OnRefreshListener {
    public final StudentAsForLeaveRecordActivity activity;

    public LeaveRecordRefreshListener(StudentAsForLeaveRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        StudentAsForLeaveRecordActivity activity = this.activity;
        // pageIndex is reset to 1 before loadPage(0) runs, so loadPage already sees the reset
        // value.
        activity.pageIndex = 1;
        activity.loadPage(0);
    }
}

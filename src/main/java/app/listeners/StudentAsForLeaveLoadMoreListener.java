/*
 * Loads the next page of the leave-request record list on pull-up.
 */
package app.listeners;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import online.pelviro.qxt.module_parent.activity.StudentAsForLeaveRecordActivity;

public final /* synthetic */ class StudentAsForLeaveLoadMoreListener implements OnLoadMoreListener {
    public final /* synthetic */ StudentAsForLeaveRecordActivity activity;

    public /* synthetic */ StudentAsForLeaveLoadMoreListener(StudentAsForLeaveRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        StudentAsForLeaveRecordActivity activity = this.activity;
        // pageIndex rises before loadPage runs, for example from 1 to 2, and loadPage receives 1
        // as its argument.
        activity.pageIndex++;
        activity.loadPage(1);
    }
}

/*
 * Load-more handler for the leave-request course list: it moves the activity's shared page counter
 * forward and loads lessons for that page.
 */
package app.listeners;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import online.pelviro.qxt.module_parent.activity.StudentAsForLeaveCourseListActivity;

public final class LeaveCourseLoadMoreListener implements OnLoadMoreListener {
    public final StudentAsForLeaveCourseListActivity activity;

    public LeaveCourseLoadMoreListener(StudentAsForLeaveCourseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // The increment must come before loadLessons so it sees the new page, e.g. 2 after 1;
        // refresh passes 0 where this passes 1.
        activity.pageIndex++;
        activity.loadLessons(1);
    }
}

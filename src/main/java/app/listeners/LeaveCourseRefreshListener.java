/*
 * Pull-to-refresh handler for the leave-request course list: it sets the activity's shared page
 * counter back to 1 and reloads lessons.
 */
package app.listeners;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import online.pelviro.qxt.module_parent.activity.StudentAsForLeaveCourseListActivity;

public final class LeaveCourseRefreshListener implements OnRefreshListener {
    public final StudentAsForLeaveCourseListActivity activity;

    public LeaveCourseRefreshListener(StudentAsForLeaveCourseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // The reset precedes loadLessons so the reload reads page 1, whatever page load-more had
        // reached.
        activity.pageIndex = 1;
        activity.loadLessons(0);
    }
}

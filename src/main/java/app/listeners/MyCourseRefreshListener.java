/*
 * Handles pull-to-refresh on the course type list by resetting pageIndex to 1 and reloading
 * courses with argument 0.
 */
package app.listeners;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import online.pelviro.qxt.module_parent.activity.MyCourseTypeActivity;

public final class MyCourseRefreshListener implements OnRefreshListener {
    public final MyCourseTypeActivity activity;

    public MyCourseRefreshListener(MyCourseTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        MyCourseTypeActivity activity = this.activity;
        // Reset before the load call, so any read of pageIndex during loadCourses sees 1.
        activity.pageIndex = 1;
        activity.loadCourses(0);
    }
}

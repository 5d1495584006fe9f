/*
 * Handles a pull-up load-more by advancing the activity's page counter and then requesting
 * courses, so loadCourses runs with the already advanced pageIndex.
 */
package app.listeners;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import online.pelviro.qxt.module_parent.activity.MyCourseTypeActivity;

public final class MyCourseLoadMoreListener implements OnLoadMoreListener{

    public final MyCourseTypeActivity activity;

    public MyCourseLoadMoreListener(MyCourseTypeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        activity.pageIndex++;
        activity.loadCourses(1);
    }
}

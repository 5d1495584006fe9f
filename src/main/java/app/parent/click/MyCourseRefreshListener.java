/*
 * Pull-to-refresh listener that sends the my-course type fragment's list back to its first page
 * and reloads it.
 */
package app.parent.click;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import online.pelviro.qxt.module_parent.fragment.MyCourseTypeFragment;

/**
 * 下拉刷新
 */
public final class MyCourseRefreshListener implements OnRefreshListener {
    private final MyCourseTypeFragment fragment;

    public MyCourseRefreshListener(MyCourseTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 before loadCourses(0) takes the counter back after any load-more
        // increments, for example from 4 to 1.
        fragment.pageIndex = 1;
        fragment.loadCourses(0);
    }
}

/*
 * Load-more listener that advances the my-course type fragment's page counter and asks it for more
 * courses.
 */
package app.parent.click;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import online.pelviro.qxt.module_parent.fragment.MyCourseTypeFragment;

public final class MyCourseLoadMoreListener implements OnLoadMoreListener {
    private final MyCourseTypeFragment fragment;

    public MyCourseLoadMoreListener(MyCourseTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the call, so loadCourses runs after the change, for example
        // 1 becomes 2. The refresh listener passes 0 instead of 1.
        fragment.pageIndex++;
        fragment.loadCourses(1);
    }
}

/*
 * Pull-to-refresh listener that reloads the course type fragment's products.
 */
package app.parent.click;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import online.pelviro.qxt.module_parent.fragment.CourseSelectionTypeFragment;

/**
 * 下拉刷新监听
 */
public final class CourseTypeRefreshListener implements OnRefreshListener {
    private final CourseSelectionTypeFragment fragment;

    public CourseTypeRefreshListener(CourseSelectionTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Unlike the order and refund refresh listeners, this one resets no page index;
        // loadProducts is called as is.
        fragment.loadProducts();
    }
}

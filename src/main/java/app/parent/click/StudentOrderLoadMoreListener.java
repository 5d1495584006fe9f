/*
 * Load-more listener that advances the student order fragment's page counter and asks it for more
 * orders.
 */
package app.parent.click;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import online.pelviro.qxt.module_parent.fragment.StudentOrderFragment;

/**
 *加载更多
 */
public final class StudentOrderLoadMoreListener implements OnLoadMoreListener {
    private final StudentOrderFragment fragment;

    public StudentOrderLoadMoreListener(StudentOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // pageIndex is advanced before loadOrders(1), so the call runs after the change, for
        // example 2 to 3. Refresh resets the counter to 1 and passes 0.
        fragment.pageIndex++;
        fragment.loadOrders(1);
    }
}

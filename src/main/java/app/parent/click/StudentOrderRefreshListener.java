/*
 * Pull-to-refresh listener that sends the student order list back to its first page and reloads
 * it.
 */
package app.parent.click;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import online.pelviro.qxt.module_parent.fragment.StudentOrderFragment;

/**
 * 下拉刷新监听
 */
public final class StudentOrderRefreshListener implements OnRefreshListener {
    private final StudentOrderFragment fragment;

    public StudentOrderRefreshListener(StudentOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Setting pageIndex to 1 before the call takes the counter back after load-more
        // increments, for example 3 to 1. loadOrders gets 0 here and 1 from load-more.
        fragment.pageIndex = 1;
        fragment.loadOrders(0);
    }
}

/*
 * Loads the next page of the order-type list on pull-up.
 */
package app.listeners;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import online.pelviro.qxt.module_parent.activity.StudentOrderTypeActivity;

public final /* synthetic */ class StudentOrderTypeLoadMoreListener implements OnLoadMoreListener {
    public final /* synthetic */ StudentOrderTypeActivity activity;

    public /* synthetic */ StudentOrderTypeLoadMoreListener(StudentOrderTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        StudentOrderTypeActivity activity = this.activity;
        // pageIndex is raised first, for example from 1 to 2; loadOrders gets 1 here and 0 from
        // the refresh listener.
        activity.pageIndex++;
        activity.loadOrders(1);
    }
}

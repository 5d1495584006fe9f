/*
 * Reloads the order-type list from its first page on pull-down.
 */
package app.listeners;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import online.pelviro.qxt.module_parent.activity.StudentOrderTypeActivity;

public final /* synthetic */ class StudentOrderTypeRefreshListener implements OnRefreshListener {
    public final /* synthetic */ StudentOrderTypeActivity activity;

    public /* synthetic */ StudentOrderTypeRefreshListener(StudentOrderTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        StudentOrderTypeActivity activity = this.activity;
        // Resetting to 1 makes the next load-more ask for page 2; loadOrders gets 0 here and 1
        // from load-more.
        activity.pageIndex = 1;
        activity.loadOrders(0);
    }
}

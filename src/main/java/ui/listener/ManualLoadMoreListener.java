/*
 * Loads the next page of the user manual list on pull-up by advancing the activity's shared page
 * counter and then asking it to load data.
 */
package ui.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import online.pelviro.qxt.module_main.activity.InstructionManualActivity;

/**
 * InstructionManualActivity 上拉加载更多监听器
 */
public final class ManualLoadMoreListener implements OnLoadMoreListener {
    public final InstructionManualActivity activity;

    public ManualLoadMoreListener(InstructionManualActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The counter is raised before loading so the request targets the following page, e.g.
        // page 2 after the first load; loadData is called with 1, while refresh passes 0.
        activity.pageIndex++;
        activity.loadData(1);
    }
}

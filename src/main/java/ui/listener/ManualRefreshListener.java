/*
 * Reloads the user manual list from its first page on pull-down, resetting the activity's shared
 * page counter before asking it to load data.
 */
package ui.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import online.pelviro.qxt.module_main.activity.InstructionManualActivity;

/**
 * InstructionManualActivity 下拉刷新监听器
 */
public final class ManualRefreshListener implements OnRefreshListener {
    public final InstructionManualActivity activity;

    public ManualRefreshListener(InstructionManualActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting first means that after, say, three load-mores (pageIndex 4) a pull goes back
        // to page 1; loadData is called with 0, while load-more passes 1.
        activity.pageIndex = 1;
        activity.loadData(0);
    }
}

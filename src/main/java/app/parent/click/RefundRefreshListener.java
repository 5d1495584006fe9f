/*
 * Pull-to-refresh listener that reloads the refund list from its first page.
 */
package app.parent.click;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import online.pelviro.qxt.module_parent.fragment.StudentOrderRefundFragment;

/**
 * 下拉刷新监听
 */
public final class RefundRefreshListener implements OnRefreshListener {
    private final StudentOrderRefundFragment fragment;

    public RefundRefreshListener(StudentOrderRefundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // This is the same reset a payment status change makes in RefundTypeCheckListener: the
        // page goes back to 1, then loadRefundList(0) runs, whereas load-more passes 1.
        fragment.pageIndex = 1;
        fragment.loadRefundList(0);
    }
}

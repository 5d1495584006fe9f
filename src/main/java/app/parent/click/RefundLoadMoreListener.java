/*
 * Load-more listener that advances the refund fragment's page counter and asks it for more
 * refunds.
 */
package app.parent.click;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import online.pelviro.qxt.module_parent.fragment.StudentOrderRefundFragment;

public final class RefundLoadMoreListener implements OnLoadMoreListener {
    private final StudentOrderRefundFragment fragment;

    public RefundLoadMoreListener(StudentOrderRefundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Incrementing first means loadRefundList runs with the page already advanced, for example
        // 3 to 4. Refresh and filter changes pass 0 after resetting to 1.
        fragment.pageIndex++;
        fragment.loadRefundList(1);
    }
}

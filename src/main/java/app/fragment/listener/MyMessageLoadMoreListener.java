/*
 * Load-more handler for the message list: each pull moves the fragment's shared page counter
 * forward, then asks the fragment to load that page.
 */
package app.fragment.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import online.pelviro.qxt.module_main.fragment.MyMessageFragment;

public final class MyMessageLoadMoreListener implements OnLoadMoreListener {
    public final MyMessageFragment fragment;

    public MyMessageLoadMoreListener(MyMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        fragment.pageIndex++;
        // Called after the increment, so loadPage sees the new page, e.g. page 2 after page 1;
        // refresh passes 0 here instead of 1.
        fragment.loadPage(1);
    }
}

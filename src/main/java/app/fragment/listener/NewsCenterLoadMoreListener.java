/*
 * Load-more handler for the news list: each pull moves the fragment's shared page counter forward,
 * then asks the fragment to load news for it.
 */
package app.fragment.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import online.pelviro.qxt.module_main.fragment.NewsCenterFragment;

public final class NewsCenterLoadMoreListener implements OnLoadMoreListener {
    public final NewsCenterFragment fragment;

    public NewsCenterLoadMoreListener(NewsCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        fragment.pageIndex++;
        // Called after the increment, so loadNews sees the new page, e.g. page 3 after page 2;
        // refresh passes 0 instead of 1.
        fragment.loadNews(1);
    }
}

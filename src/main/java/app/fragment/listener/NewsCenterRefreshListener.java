/*
 * Pull-to-refresh handler for the news list: it puts the fragment's shared page counter back to
 * the first page and reloads the news.
 */
package app.fragment.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import online.pelviro.qxt.module_main.fragment.NewsCenterFragment;

public final class NewsCenterRefreshListener implements OnRefreshListener {
    public final NewsCenterFragment fragment;

    public NewsCenterRefreshListener(NewsCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // The reset comes before loadNews so the reload reads page 1; load-more passes 1 where
        // this passes 0.
        fragment.pageIndex = 1;
        fragment.loadNews(0);
    }
}

/*
 * Pull-to-refresh handler for the message list: it puts the fragment's shared page counter back to
 * the first page and reloads.
 */
package app.fragment.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import online.pelviro.qxt.module_main.fragment.MyMessageFragment;

public final class MyMessageRefreshListener implements OnRefreshListener {
    public final MyMessageFragment fragment;

    public MyMessageRefreshListener(MyMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // The reset comes before loadPage so the reload reads page 1; load-more passes 1 where
        // this passes 0.
        fragment.pageIndex = 1;
        fragment.loadPage(0);
    }
}

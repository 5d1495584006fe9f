/*
 * Opens the news detail screen for a tapped list row, sending that row's NewsItem through the
 * router as a serializable extra.
 */
package app.fragment.listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import online.pelviro.qxt.module_main.entity.NewsItem;

public final class NewsItemClickListener implements OnItemClickListener {
    /**
     * Holds no state, so one shared instance can serve every news list.
     */
    public static final NewsItemClickListener instance = new NewsItemClickListener();

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 跳转到新闻详情页
        NewsItem newsItem = (NewsItem) adapter.getData().get(position);
        // The item comes from the adapter's own data at the tapped position, so it is the row that
        // was drawn.
        ARouter.getInstance()
                .build("/main/news_item")
                .withSerializable("newsItem", newsItem)
                .navigation();
    }
}

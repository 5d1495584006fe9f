/*
 * Keeps the message screen's view pager in step with its tab control, scrolling smoothly to the
 * matching page when the selected tab changes.
 */
package ui.listener;

import com.xuexiang.xui.widget.tabbar.TabControlView;

import online.pelviro.qxt.module_main.activity.MyMessageActivity;

// Tab 切换监听器
public final class MyMessageTabListener implements TabControlView.OnTabSelectionChangedListener {
    public final MyMessageActivity activity;

    public MyMessageTabListener(MyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(String tabName, String tag) {
        // Only the tab named 新闻公告 maps to page 0; any other tab name selects page 1.
        if (tabName.equals("新闻公告")) {
            activity.binding.viewPager.setCurrentItem(0, true);
        } else {
            activity.binding.viewPager.setCurrentItem(1, true);
        }

    }
}

/*
 * Closes the news details activity when its back button is tapped by calling finish on the
 * activity supplied to the constructor.
 */
package ui.listener;

import android.view.View;

import online.pelviro.qxt.module_main.activity.NewsDetailsActivity;

// 返回按钮点击监听器
public final class NewsDetailsBackClickListener implements View.OnClickListener {
    public final NewsDetailsActivity activity;

    public NewsDetailsBackClickListener(NewsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}

/*
 * Forwards a tap on the attachment action to NewsDetailsActivity.openAttachment; the listener adds
 * no logic of its own.
 */
package ui.listener;

import android.view.View;

import online.pelviro.qxt.module_main.activity.NewsDetailsActivity;

// 打开附件点击监听器
public final class NewsDetailsActionClickListener implements View.OnClickListener {
    public final NewsDetailsActivity activity;

    public NewsDetailsActionClickListener(NewsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.openAttachment();
    }
}

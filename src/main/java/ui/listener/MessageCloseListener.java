/*
 * Finishes the message display screen when its close button is tapped.
 */
package ui.listener;

import android.view.View;

import online.pelviro.qxt.module_main.activity.ShowMyMessageActivity;

/**
 * ShowMyMessageActivity 关闭按钮点击监听器
 */
public final class MessageCloseListener implements View.OnClickListener {
    /**
     * The message screen that this listener finishes.
     */
    public final ShowMyMessageActivity activity;

    public MessageCloseListener(ShowMyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

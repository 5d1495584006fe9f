/*
 * Closes the notification settings activity when its back button is tapped by calling finish on
 * the activity passed in at construction.
 */
package ui.listener;

import android.view.View;

import online.pelviro.qxt.module_main.activity.NotificationSetActivity;

// 返回按钮点击监听器
public final class NotificationBackClickListener implements View.OnClickListener {
    public final NotificationSetActivity activity;

    public NotificationBackClickListener(NotificationSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}

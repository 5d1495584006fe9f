/*
 * Opens the screen routed at /main/notification_set through ARouter; the listener holds no state,
 * so its static INSTANCE is shared.
 */
package ui.listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

// “推送通知”导航监听器
public final class NotificationSetNavClickListener implements View.OnClickListener {
    public static final NotificationSetNavClickListener INSTANCE = new NotificationSetNavClickListener();

    @Override
    public final void onClick(View v) {
        ARouter.getInstance().build("/main/notification_set").navigation();
    }
}

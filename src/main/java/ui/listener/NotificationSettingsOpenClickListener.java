/*
 * Opens the system notification settings page for this app when the go-to-settings view is tapped
 * in the notification settings activity.
 */
package ui.listener;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import online.pelviro.qxt.module_main.activity.NotificationSetActivity;

// “前往设置”点击监听器
public final class NotificationSettingsOpenClickListener implements View.OnClickListener {
    public final NotificationSetActivity activity;

    public NotificationSettingsOpenClickListener(NotificationSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Context context = activity;

        Intent intent = new Intent();
        // Both branches use the same action and differ only in the extras that identify the app:
        // here the package under android.provider.extra.APP_PACKAGE, on older versions app_package
        // and app_uid.
        if (Build.VERSION.SDK_INT >= 26) { // android 8.0引导
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        } else { // android 8.0以下
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        }
        // The settings page is started in a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

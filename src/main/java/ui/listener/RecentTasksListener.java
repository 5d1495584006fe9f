/*
 * Click handler that tries to open a system recent-tasks screen by launching a fixed SystemUI
 * component with a toggle action. NEW_TASK and EXCLUDE_FROM_RECENTS are set so the launched screen
 * gets its own task and is kept out of the recent list. Any failure to start it is only printed.
 */
package ui.listener;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import online.pelviro.qxt.module_main.activity.SystemLimitSettingActivity;

/**
 * 最近任务跳转
 */
public final class RecentTasksListener implements View.OnClickListener {
    public final SystemLimitSettingActivity activity;

    @Override
    public final void onClick(View view) {
        Activity context = this.activity;
        try {
            Intent intent = new Intent("com.android.systemui.recent.action.TOGGLE_RECENTS");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            ComponentName cn = new ComponentName("com.android.systemui", "com.android.systemui.recent.RecentsActivity");
            intent.setComponent(cn);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 最近任务跳转
     */
    public RecentTasksListener(SystemLimitSettingActivity activity) {
        this.activity = activity;
    }
}

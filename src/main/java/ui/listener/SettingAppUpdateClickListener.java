/*
 * Starts an app update check through AppUpdateUtils.checkUpdate when tapped on the settings
 * screen, passing the activity and the flag true.
 */
package ui.listener;

import android.view.View;

import online.pelviro.qxt.common_base.utils.AppUpdateUtils;
import online.pelviro.qxt.module_main.activity.SettingActivity;

// 更新应用点击监听器
public final class SettingAppUpdateClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingAppUpdateClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AppUpdateUtils.checkUpdate(activity, true);
    }
}

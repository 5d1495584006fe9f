/*
 * Finishes the settings screen when its close button is tapped.
 */
package ui.listener;

import android.view.View;

import online.pelviro.qxt.module_main.activity.SettingActivity;

/**
 * SettingActivity 关闭按钮点击监听器
 */
public final class SettingCloseListener implements View.OnClickListener {
    /**
     * The settings screen that this listener finishes.
     */
    public final SettingActivity activity;

    public SettingCloseListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

/*
 * Click handler that closes the system limit settings screen by finishing its activity, which
 * returns to the screen below it.
 */
package ui.listener;

import android.view.View;

import online.pelviro.qxt.module_main.activity.SystemLimitSettingActivity;

/**
 * 关闭系统限制页面
 */
public final class SystemLimitCloseListener implements View.OnClickListener {
    public final SystemLimitSettingActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    /**
     * 关闭系统限制页面
     */
    public SystemLimitCloseListener(SystemLimitSettingActivity activity) {
        this.activity = activity;
    }
}

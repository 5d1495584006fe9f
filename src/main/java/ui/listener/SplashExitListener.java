/*
 * Handles the exit button of the first-launch dialog. It stores true under is_first_open_key and
 * then ends the process with System.exit(0).
 */
package ui.listener;

import android.content.DialogInterface;

import online.pelviro.qxt.common_base.utils.SPUtils;

/**
 * SplashActivity 第一次打开本产品对话框退出按钮点击时的监听器
 */
public final class SplashExitListener implements DialogInterface.OnClickListener {
    /**
     * The listener holds no state, so one shared instance serves the dialog.
     */
    public static final SplashExitListener instance = new SplashExitListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The flag is written before System.exit, because the exit ends the process and nothing
        // after it runs.
        SPUtils.getInstance().putBoolean2("is_first_open_key", true);
        // 退出应用
        System.exit(0);
    }
}

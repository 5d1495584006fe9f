/*
 * Handles the agree button of the first-launch dialog on the splash screen. It asks the activity
 * to request permissions, then stores false under is_first_open_key.
 */
package ui.listener;

import android.content.DialogInterface;

import online.pelviro.qxt.common_base.utils.SPUtils;
import online.pelviro.qxt.module_main.activity.SplashActivity;

/**
 * SplashActivity 第一次打开本产品对话框同意按钮点击时的监听器
 */
public final class SplashAgreeListener implements DialogInterface.OnClickListener {
    /**
     * The splash activity whose requestPermissions method is called on agreement.
     */
    public final SplashActivity activity;

    public SplashAgreeListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 请求权限
        activity.requestPermissions();
        // 更新首次打开标识
        SPUtils.getInstance().putBoolean2("is_first_open_key", false);
    }
}

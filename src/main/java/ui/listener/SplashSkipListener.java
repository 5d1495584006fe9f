/*
 * Handles the skip button on the splash screen. It cancels the activity's countdown timer if one
 * is set, clears the field, and then asks the activity to check the login status.
 */
package ui.listener;

import android.view.View;

import online.pelviro.qxt.module_main.activity.SplashActivity;

/**
 * SplashActivity 点击跳过按钮时的监听器
 */
public final class SplashSkipListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashSkipListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 停止计时器
        if (activity.countDownTimer != null) {
            // Cancelling stops the timer from firing after the user has already skipped.
            activity.countDownTimer.cancel();
            // Nulling the field makes a second tap skip the cancel step, but that tap still calls
            // checkLoginStatus.
            activity.countDownTimer = null;
        }
        // 检查登录状态
        activity.checkLoginStatus();
    }
}

/*
 * Click handler that empties the phone number field on the login screen by setting its text to an
 * empty string.
 */
package ui.listener;

import android.view.View;

import online.pelviro.qxt.module_main.activity.LoginActivity;

/**
 * 清除登录手机号点击事件
 */
public final class LoginPhoneClearListener implements View.OnClickListener {
    public final LoginActivity activity;

    @Override
    public final void onClick(View view) {
        activity.binding.etLoginPhone.setText("");
    }

    /**
     * 清除登录手机号点击事件
     */
    public LoginPhoneClearListener(LoginActivity activity) {
        this.activity = activity;
    }
}

/*
 * Click handler for the login button that hands the whole login attempt, checks included, to the
 * activity's attemptLogin method.
 */
package ui.listener;

import android.view.View;

import online.pelviro.qxt.module_main.activity.LoginActivity;

/**
 * 登录按钮点击事件
 */
public final class LoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    @Override
    public final void onClick(View view) {
        activity.attemptLogin();
    }

    /**
     * 登录按钮点击事件
     */
    public LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }
}

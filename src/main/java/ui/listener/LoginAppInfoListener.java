/*
 * Click handler on the login screen that opens the user agreement through AppUtils, with the login
 * activity as the context.
 */
package ui.listener;

import android.view.View;

import online.pelviro.qxt.common_base.utils.AppUtils;
import online.pelviro.qxt.module_main.activity.LoginActivity;

/**
 * 登录页打开用户协议点击事件
 */
public final class LoginAppInfoListener implements View.OnClickListener {
    public final LoginActivity activity;

    @Override
    public final void onClick(View view) {
        LoginActivity t = this.activity;
        AppUtils.openUserAgreement(t);
    }

    /**
     * 登录页打开用户协议点击事件
     */
    public LoginAppInfoListener(LoginActivity activity) {
        this.activity = activity;
    }
}

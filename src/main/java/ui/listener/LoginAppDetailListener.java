/*
 * Click handler on the login screen that opens the privacy policy through AppUtils, with the login
 * activity as the context.
 */
package ui.listener;

import android.view.View;

import online.pelviro.qxt.common_base.utils.AppUtils;
import online.pelviro.qxt.module_main.activity.LoginActivity;

/**
 * 登录页打开隐私政策点击事件
 */
public final class LoginAppDetailListener implements View.OnClickListener {
    public final LoginActivity activity;

    @Override
    public final void onClick(View view) {
        LoginActivity t = this.activity;
        AppUtils.openPrivacyPolicy(t);
    }

    /**
     * 登录页打开隐私政策点击事件
     */
    public LoginAppDetailListener(LoginActivity activity) {
        this.activity = activity;
    }
}

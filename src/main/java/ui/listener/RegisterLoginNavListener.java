/*
 * Handles the go-to-login tap on the registration screen. It asks the activity manager whether a
 * LoginActivity is still held; if so, it finishes the current screen to fall back to it, and
 * otherwise it opens the login route through ARouter. In that second case the registration screen
 * is not finished.
 */
package ui.listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.common_base.base.BaseApplication;
import online.pelviro.qxt.common_base.manage.ActivityManage;
import online.pelviro.qxt.module_main.activity.LoginActivity;
import online.pelviro.qxt.module_main.activity.RegisterActivity;

/**
 * RegisterActivity 登录跳转监听器
 */
public final class RegisterLoginNavListener implements View.OnClickListener {
    /**
     * The registration screen that is finished when a login screen is already present.
     */
    public final RegisterActivity activity;

    public RegisterLoginNavListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 跳转登录页
        if (ActivityManage.ActivityManagerHolder.instance.containsActivity(LoginActivity.class)) {
            // 如果登录界面存在，直接关闭此界面即可
            activity.finish();
        } else {
            // 如果登录界面被清掉了，打开登录界面
            ARouter.getInstance().build("/main/login").navigation();
        }
    }
}

/*
 * Confirm button handler that dismisses the dialog, clears stored account info and calls finishAll
 * on the activity manager. It then routes to the login path with isAgreePrivacy set to true.
 */
package app.net.listener;

import android.content.DialogInterface;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.common_base.base.BaseApplication;
import online.pelviro.qxt.common_base.manage.ActivityManage;
import online.pelviro.qxt.common_base.utils.AccountUtils;

// 确认按钮：清除账号信息并跳转登录页
@SuppressWarnings("all")
public final class LoginRedirectListener implements DialogInterface.OnClickListener {
    /**
     * The listener keeps no state, so this one shared instance serves every dialog.
     */
    public static final LoginRedirectListener instance = new LoginRedirectListener();
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        AccountUtils.getInstance().clearUserInfo();
        ActivityManage.ActivityManagerHolder.instance.finishAll();
        // Navigation comes last, after account data is cleared and finishAll has run, so the login
        // page opens with no user info left.
        ARouter.getInstance().build("/main/login")
                .withBoolean("isAgreePrivacy", true)
                .navigation();

    }
}

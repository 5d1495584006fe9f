/*
 * Dialog button handler that logs the user out. It dismisses the dialog, clears stored user info
 * and finishes every activity tracked by ActivityManage, then routes to "/main/login" with
 * isAgreePrivacy set to true.
 */
package app.dialog;

import android.content.DialogInterface;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.common_base.base.BaseApplication;
import online.pelviro.qxt.common_base.manage.ActivityManage;
import online.pelviro.qxt.common_base.utils.AccountUtils;

public final class LogoutClickListener implements DialogInterface.OnClickListener {

    public static final LogoutClickListener instance = new LogoutClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        AccountUtils.getInstance().clearUserInfo();
        ActivityManage.ActivityManagerHolder.instance.finishAll();
        // Navigation comes last, so the login screen starts only after the user info is cleared
        // and the old activities have been finished.
        ARouter.getInstance().build("/main/login")
                .withBoolean("isAgreePrivacy", true)
                .navigation();
    }
}

/*
 * Signs the user out from the add-student dialog. It clears the stored account data, dismisses the
 * dialog, calls finishAll on the shared ActivityManage instance, then routes to /main/login with
 * isAgreePrivacy set to true.
 */
package app.dialog.listeners;

import android.app.Dialog;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.common_base.base.BaseApplication;
import online.pelviro.qxt.common_base.manage.ActivityManage;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.module_parent.dialog.AssociateAddStudentDialog;

/**
 * 添加学生弹窗中，点击重新登录的监听器：清除账户信息并跳转到登录页
 *
 */
public final class LogoutClickListener implements View.OnClickListener {
    public final AssociateAddStudentDialog dialog;

    public LogoutClickListener(AssociateAddStudentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Dialog d = dialog;
        AccountUtils.getInstance().clearUserInfo();
        d.dismiss();

        // Navigation comes after finishAll, so the login screen is started only once the existing
        // activities have been asked to finish.
        ActivityManage.ActivityManagerHolder.instance.finishAll();
        ARouter.getInstance().build("/main/login").withBoolean("isAgreePrivacy", true).navigation();
    }
}

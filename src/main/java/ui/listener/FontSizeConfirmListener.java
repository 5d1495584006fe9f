/*
 * Saves the chosen font scale and restarts the app at the main screen for the signed-in user's
 * role. It writes fontScale to shared preferences under app_size_scale, then reads the role code.
 * With no role code it only shows a toast that the app does not support logging in with that role.
 * Otherwise it finishes every tracked activity and routes to the role's main path, with
 * isChangeFontSize set to true.
 */
package ui.listener;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.common_base.base.BaseSPUtil;
import online.pelviro.qxt.common_base.manage.ActivityManage;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.SPUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_main.activity.SetFontSizeActivity;

public final class FontSizeConfirmListener implements View.OnClickListener {
    public final SetFontSizeActivity activity;

    public FontSizeConfirmListener(SetFontSizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        BaseSPUtil util = SPUtils.getInstance();
        float scale = activity.fontScale;
        // commit writes synchronously, so the value is stored before the activities are torn down
        // below.
        util.prefs.edit().putFloat("app_size_scale", scale).commit();
        String roleCode = AccountUtils.getInstance().getUserRoleMarkStamp();
        // The scale stays saved even when the role code is empty and no restart follows.
        if (TextUtils.isEmpty(roleCode)) {
            XToastUtils.show2("当前APP暂不支持登录该角色");
        } else {
            // restart the role's main screen so the new font size applies everywhere
            ActivityManage.ActivityManagerHolder.instance.finishAll();
            if (roleCode.equals("Age_Ins_Teacher")) {
                ARouter.getInstance().build("/teacher/main").withBoolean("isChangeFontSize", true).navigation();
            } else if (!roleCode.equals("Parent") && !roleCode.equals("Parent_No_Student")) {
                if (roleCode.equals("Age_Pat_Teacher")) {
                    ARouter.getInstance().build("/tour_teacher/main").withBoolean("isChangeFontSize", true).navigation();
                } else if (roleCode.equals("Sch_Cla_SchoolJob")) {
                    ARouter.getInstance().build("/class_teacher/main").withBoolean("isChangeFontSize", true).navigation();
                }
            } else {
                ARouter.getInstance().build("/parent/main").withBoolean("isChangeFontSize", true).navigation();
            }
        }
    }
}

/*
 * Opens the head image screen through an ARouter path and passes the account activity's
 * genderCode, read at click time, as the int extra sex.
 */
package app.teacher.listeners;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.module_teacher.activity.TeacherAccountActivity;

public final class UserHeadImageClickListener implements View.OnClickListener {
    public final TeacherAccountActivity activity;

    public UserHeadImageClickListener(TeacherAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/teacher/user_head_img_show")
               .withInt("sex", activity.genderCode)
               .navigation();
    }
}

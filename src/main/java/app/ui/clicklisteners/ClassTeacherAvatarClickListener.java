package app.ui.clicklisteners;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.module_class_teacher.activity.ClassTeacherAccountActivity;

public final class ClassTeacherAvatarClickListener implements View.OnClickListener {
    private final ClassTeacherAccountActivity activity;

    public ClassTeacherAvatarClickListener(ClassTeacherAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // sexType is read at click time, so the avatar route always gets the activity's current value.
        ARouter.getInstance().build("/teacher/user_head_img_show").withInt("sex", this.activity.sexType).navigation();
    }
}

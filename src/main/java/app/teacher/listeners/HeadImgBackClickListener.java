/*
 * Closes the head image preview screen when its back button is tapped, by finishing that activity.
 */
package app.teacher.listeners;

import android.view.View;

import online.pelviro.qxt.module_teacher.activity.TeacherHeadImgShowActivity;

/**
 * 头像预览返回按钮点击事件监听器
 */
public final class HeadImgBackClickListener implements View.OnClickListener {

    public final TeacherHeadImgShowActivity activity;

    public HeadImgBackClickListener(TeacherHeadImgShowActivity activity) {
        this.activity = activity;
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View view) {
        activity.finish();
    }

}

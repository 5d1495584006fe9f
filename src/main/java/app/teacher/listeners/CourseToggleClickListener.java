/*
 * Routes the sign-in click on the course information page. A finished lesson shows the suspended
 * dialog, and otherwise the activity's signIn runs.
 */
package app.teacher.listeners;

import android.view.View;

import online.pelviro.qxt.module_teacher.activity.CourseInformationActivity;

/**
 * 课程信息页点击事件监听器
 */
public final class CourseToggleClickListener implements View.OnClickListener {

    public final CourseInformationActivity activity;

    public CourseToggleClickListener(CourseInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.lessonFinished) {
            activity.showSuspendedDialog();
        } else {
            activity.signIn();
        }
    }

}

/*
 * Closes the course sign-in screen by finishing its activity when the attached view is clicked.
 */
package app.teacher.listeners;

import android.view.View;

import online.pelviro.qxt.module_teacher.activity.TeacherCourseSignInActivity;

public final class SignInCloseListener implements View.OnClickListener {
    public final TeacherCourseSignInActivity activity;

    public SignInCloseListener(TeacherCourseSignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}

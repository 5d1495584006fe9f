/*
 * Click handler that closes the teacher account screen by finishing the activity passed to its
 * constructor.
 */
package app.teacher.listeners;

import android.view.View;

import online.pelviro.qxt.module_teacher.activity.TeacherAccountActivity;

public final class TeacherAccountFinishClickListener implements View.OnClickListener {
    public final TeacherAccountActivity activity;

    public TeacherAccountFinishClickListener(TeacherAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

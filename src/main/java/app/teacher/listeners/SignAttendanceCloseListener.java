/*
 * Closes the student attendance screen by finishing its activity when the attached view is
 * clicked; no data is saved first.
 */
package app.teacher.listeners;

import android.view.View;

import online.pelviro.qxt.module_teacher.activity.TeacherSignStudentAttendanceActivity;

public final class SignAttendanceCloseListener implements View.OnClickListener {
    public final TeacherSignStudentAttendanceActivity activity;

    public SignAttendanceCloseListener(TeacherSignStudentAttendanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}

/*
 * Closes the attendance modify screen by finishing its activity on click; the roll-call list is
 * not saved or checked first.
 */
package app.teacher.listeners;

import android.view.View;

import online.pelviro.qxt.module_teacher.activity.TeacherSignStudentAttendanceModifyActivity;

public final class SignAttendanceModifyCloseListener implements View.OnClickListener {
    public final TeacherSignStudentAttendanceModifyActivity activity;

    public SignAttendanceModifyCloseListener(TeacherSignStudentAttendanceModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}

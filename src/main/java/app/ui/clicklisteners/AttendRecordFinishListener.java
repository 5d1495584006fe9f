/*
 * Closes the attendance-record screen when the bound view is clicked, by calling finish on the
 * activity passed in at construction.
 */
package app.ui.clicklisteners;

import android.view.View;

import online.pelviro.qxt.module_class_teacher.activity.StudentAttendClassRecordActivity;

public final class AttendRecordFinishListener implements View.OnClickListener {
    private final StudentAttendClassRecordActivity activity;

    public AttendRecordFinishListener(StudentAttendClassRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) { this.activity.finish(); }
}

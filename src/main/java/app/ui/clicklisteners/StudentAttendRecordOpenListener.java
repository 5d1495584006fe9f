/*
 * Opens the attendance-record screen for the student shown in the details activity, by passing its
 * studentId as a route extra.
 */
package app.ui.clicklisteners;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.module_class_teacher.activity.StudentDetailsActivity;

public final class StudentAttendRecordOpenListener implements View.OnClickListener {
    private final StudentDetailsActivity activity;

    public StudentAttendRecordOpenListener(StudentDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // studentId is read when the click happens, so the route receives whatever value the
        // activity holds at that moment.
        ARouter.getInstance().build("/class_teacher/student_attend_class_record").
        withString("studentId", this.activity.studentId).navigation();
    }
}

/*
 * Moves from the student attendance screen to its modify screen, passing the lesson ID,
 * OpenClassID and course name read from the activity.
 */
package app.teacher.listeners;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.module_teacher.activity.TeacherSignStudentAttendanceActivity;

public final class SignAttendanceModifyClickListener implements View.OnClickListener {
    public final TeacherSignStudentAttendanceActivity activity;

    public SignAttendanceModifyClickListener(TeacherSignStudentAttendanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ARouter.getInstance()
                .build("/teacher/sign_student_attendance_modify")
                .withString("lessonId",activity.lessonId)
                .withString("OpenClassID",activity.openClassId)
                .withString("CourseName", activity.courseName)
                .navigation();
        // The current screen is finished after navigation is requested, so going back from the
        // modify screen does not return to it.
        activity.finish();
    }
}

/*
 * Finishes the course and lesson list activity when the attached close view is clicked; the
 * listener holds only that activity.
 */
package app.teacher.listeners;

import android.view.View;

import online.pelviro.qxt.module_teacher.activity.TeacherCourseAndLessonListActivity;

public final class CourseLessonListCloseListener  implements  View.OnClickListener {
    public final TeacherCourseAndLessonListActivity activity;

    public CourseLessonListCloseListener(TeacherCourseAndLessonListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}

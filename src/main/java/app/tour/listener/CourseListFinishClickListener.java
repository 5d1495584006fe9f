/*
 * Click handler that closes the course and lesson list activity it was built with by calling
 * finish, keeping a reference to that activity for as long as the listener lives.
 */
package app.tour.listener;

import android.view.View;

import online.pelviro.qxt.module_tour_teacher.activity.TourTeacherCourseAndLessonListActivity;

public final class CourseListFinishClickListener implements View.OnClickListener {
    public final TourTeacherCourseAndLessonListActivity activity;

    public CourseListFinishClickListener(TourTeacherCourseAndLessonListActivity tourTeacherCourseAndLessonListActivity) {
        this.activity = tourTeacherCourseAndLessonListActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}

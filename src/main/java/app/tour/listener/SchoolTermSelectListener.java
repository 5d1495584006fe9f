/*
 * Receives the school term picked in SelectSchoolTermPopupWindow and applies it to the course and
 * lesson list activity. It stores the school year label and list position, which
 * SchoolTermClickListener passes back into the popup next time, then reloads inspection logs for
 * the term's start and end dates.
 */
package app.tour.listener;

import java.util.Calendar;

import online.pelviro.qxt.module_tour_teacher.activity.TourTeacherCourseAndLessonListActivity;
import online.pelviro.qxt.module_tour_teacher.dialog.SelectSchoolTermPopupWindow;

public final class SchoolTermSelectListener implements SelectSchoolTermPopupWindow.OnSelectResult {
    public final TourTeacherCourseAndLessonListActivity activity;

    public SchoolTermSelectListener(TourTeacherCourseAndLessonListActivity tourTeacherCourseAndLessonListActivity) {
        this.activity = tourTeacherCourseAndLessonListActivity;
    }

    @Override
    public final void onSelect(String schoolYear, Calendar startDate, Calendar endDate, int position) {
        TourTeacherCourseAndLessonListActivity tourTeacherCourseAndLessonListActivity = this.activity;
        tourTeacherCourseAndLessonListActivity.currentSchoolYear = schoolYear;
        tourTeacherCourseAndLessonListActivity.selectedPosition = position;
        tourTeacherCourseAndLessonListActivity.loadInspectionLogs(startDate, endDate);
    }
}

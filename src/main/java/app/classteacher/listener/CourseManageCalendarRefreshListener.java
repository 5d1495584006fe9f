/*
 * Forwards a click to the calendar view held in the course-management fragment's view binding and
 * calls its e method. The binding is read at click time, so the fragment's view must exist by
 * then.
 */
package app.classteacher.listener;

import android.view.View;

import online.pelviro.qxt.module_class_teacher.databinding.FragmentCourseManageBinding;
import online.pelviro.qxt.module_class_teacher.fragment.CourseManageFragment;

public final class CourseManageCalendarRefreshListener implements View.OnClickListener {
    public final CourseManageFragment fragment;

    public CourseManageCalendarRefreshListener(CourseManageFragment courseManageFragment) {
        this.fragment = courseManageFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ((FragmentCourseManageBinding) this.fragment.binding).calendarView.e();
    }
}

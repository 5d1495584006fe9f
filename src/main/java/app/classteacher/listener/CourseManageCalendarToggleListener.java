/*
 * On click, reads the calendar layout from the course-management fragment's binding and calls its
 * b method only when its d method returns false. When d returns true, the click has no effect.
 */
package app.classteacher.listener;

import android.view.View;

import online.pelviro.qxt.common_base.base.BaseLazyViewBindingFragment;
import online.pelviro.qxt.module_class_teacher.databinding.FragmentCourseManageBinding;
import online.pelviro.qxt.module_class_teacher.fragment.CourseManageFragment;

public final class CourseManageCalendarToggleListener implements View.OnClickListener {
    public final CourseManageFragment fragment;

    public CourseManageCalendarToggleListener(CourseManageFragment courseManageFragment) {
        this.fragment = courseManageFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseLazyViewBindingFragment fragment = this.fragment;
        // The binding field is typed through the base fragment, so it is cast to the
        // course-management binding before each use.
        if (!((FragmentCourseManageBinding) fragment.binding).calendarLayout.d()) {
            ((FragmentCourseManageBinding) fragment.binding).calendarLayout.b();
        }
    }
}

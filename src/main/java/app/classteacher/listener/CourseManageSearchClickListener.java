/*
 * On click, asks HttpClassTeacherUtils to load the teacher's student classes. It passes a
 * ClassListCallback built for the course-management fragment with its flag set to true, and that
 * callback handles the reply.
 */
package app.classteacher.listener;

import android.view.View;

import online.pelviro.qxt.module_class_teacher.fragment.CourseManageFragment;
import online.pelviro.qxt.module_class_teacher.http.HttpClassTeacherUtils;

public final class CourseManageSearchClickListener implements View.OnClickListener {
    public final CourseManageFragment fragment;

    public CourseManageSearchClickListener(CourseManageFragment courseManageFragment) {
        this.fragment = courseManageFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CourseManageFragment fragment = this.fragment;
        HttpClassTeacherUtils.getInstance().getStudentClasses(fragment.context, new CourseManageFragment.ClassListCallback(fragment, true));
    }
}

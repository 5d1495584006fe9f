/*
 * When the reload view is tapped, calls HttpClassTeacherUtils.getStudentClasses again with the
 * fragment's context and hands the result to a ClassListCallback bound to the fragment.
 */
package app.classteacher.listener;

import android.view.View;

import online.pelviro.qxt.module_class_teacher.fragment.StudentInformationFragment;
import online.pelviro.qxt.module_class_teacher.http.HttpClassTeacherUtils;

// 重新加载点击监听器
public final class StudentInfoReloadClickListener implements View.OnClickListener {
    public final StudentInformationFragment fragment;

    public StudentInfoReloadClickListener(StudentInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // A new ClassListCallback is built on each tap, holding the fragment and the flag true.
        HttpClassTeacherUtils.getInstance().getStudentClasses(fragment.context, new StudentInformationFragment.ClassListCallback(fragment, true));

    }
}

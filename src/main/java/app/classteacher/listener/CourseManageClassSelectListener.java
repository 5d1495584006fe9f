/*
 * Applies a class picked in the grade-and-class bottom dialog to the course-management fragment's
 * state and view. It stores the new class ID and name, then resets the student label, the student
 * ID and the class-count badge. Next it empties the open-class selection and list, asks the
 * fragment to update its class state, and redraws the adapter.
 */
package app.classteacher.listener;

import com.xuexiang.xui.utils.DensityUtils;

import online.pelviro.qxt.module_class_teacher.databinding.FragmentCourseManageBinding;
import online.pelviro.qxt.module_class_teacher.dialog.SelectGradeAndClassBottomDialog;
import online.pelviro.qxt.module_class_teacher.entity.StudentClassItem;
import online.pelviro.qxt.module_class_teacher.fragment.CourseManageFragment;

public final class CourseManageClassSelectListener implements SelectGradeAndClassBottomDialog.OnSelectResultListener {
    public final CourseManageFragment fragment;

    public CourseManageClassSelectListener(CourseManageFragment courseManageFragment) {
        this.fragment = courseManageFragment;
    }

    @Override // online.pelviro.qxt.module_class_teacher.dialog.SelectGradeAndClassBottomDialog.OnSelectResultListener
    public final void onSelect(StudentClassItem studentClassItem) {
        CourseManageFragment fragment = this.fragment;
        // The ID is stored as given. The query and student-load listeners treat an empty or null
        // selectedClassId as no class chosen.
        fragment.selectedClassId = studentClassItem.getClassID();
        ((FragmentCourseManageBinding) fragment.binding).tvClassName.setText(studentClassItem.getClassName());
        // Changing the class resets the student selection
        ((FragmentCourseManageBinding) fragment.binding).tvStudentName.setText("\u5b66\u751f");
        ((FragmentCourseManageBinding) fragment.binding).tvStudentName.setCompoundDrawablePadding(DensityUtils.dp2px(12.0F));
        // An empty student ID means no student is chosen, and the query listener then sends
        // studentID as an empty string.
        fragment.selectedStudentId = "";
        ((FragmentCourseManageBinding) fragment.binding).tvClassNum.setVisibility(8);
        // The open classes chosen for the previous class go with its hidden badge.
        fragment.selectedOpenClassIds.clear();
        // Both collections are emptied before updateClassState runs, so that call starts from an
        // empty open-class state.
        fragment.openClassItems.clear();
        // updateClassState saves the class and reloads its lessons; the cleared list shows meanwhile.
        fragment.updateClassState(true);
        fragment.adapter.notifyDataSetChanged();
    }
}

/*
 * Applies a class picked in the grade-and-class dialog to the student information fragment: it
 * stores the class ID, shows the class name, resets paging to the first page and requests the
 * student list again.
 */
package app.classteacher.listener;

import online.pelviro.qxt.module_class_teacher.dialog.SelectGradeAndClassBottomDialog;
import online.pelviro.qxt.module_class_teacher.entity.StudentClassItem;
import online.pelviro.qxt.module_class_teacher.fragment.StudentInformationFragment;

// 选择班级回调监听器
public final class StudentInfoClassSelectListener implements SelectGradeAndClassBottomDialog.OnSelectResultListener {
    public final StudentInformationFragment fragment;

    public StudentInfoClassSelectListener(StudentInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSelect(StudentClassItem classItem) {
        fragment.classId = classItem.getClassID();
        fragment.binding.tvClassName.setText(classItem.getClassName());

        // Reset before requestStudents so the request reads page 1 for the newly chosen class.
        fragment.pageIndex = 1;
        fragment.updateClassVisibility(true);
        fragment.requestStudents(0);

    }
}

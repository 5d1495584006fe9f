package online.pelviro.qxt.module_class_teacher.fragment;

import com.xuexiang.xui.utils.DensityUtils;

import java.util.List;

import online.pelviro.qxt.module_class_teacher.dialog.SelectStudentAndClassBottomDialog;
import online.pelviro.qxt.module_class_teacher.entity.StudentItem;

/**
 * 学生选择结果监听
 */
public class CourseManageFragment$1 implements SelectStudentAndClassBottomDialog.OnSelectResultListener {
    public final CourseManageFragment fragment;

    public CourseManageFragment$1(CourseManageFragment courseManageFragment) {
        this.fragment = courseManageFragment;
    }

    /**
     * Choosing all clears the student filter, so loadCourses sends an empty studentID.
     */
    @Override
    public void onSelectAll() {
        this.fragment.binding.tvStudentName.setText("学生");
        this.fragment.binding.tvStudentName.setCompoundDrawablePadding(DensityUtils.dp2px(12.0f));
        this.fragment.selectedStudentId = "";
        this.fragment.loadCourses();
    }

    @Override
    public void onResult(Object obj, List list) {
        onStudentSelected((StudentItem) obj);
    }

    public void onStudentSelected(StudentItem studentItem) {
        this.fragment.binding.tvStudentName.setText(studentItem.getStudentName());
        // setCompoundDrawablePadding takes pixels, so 5 is not density-scaled, unlike the 12 used
        // when no student is chosen.
        this.fragment.binding.tvStudentName.setCompoundDrawablePadding(5);
        this.fragment.selectedStudentId = studentItem.getStudentID();
        this.fragment.loadCourses();
    }
}

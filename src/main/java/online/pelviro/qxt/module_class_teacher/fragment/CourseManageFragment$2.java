package online.pelviro.qxt.module_class_teacher.fragment;

import java.util.List;

import online.pelviro.qxt.module_class_teacher.dialog.SelectStudentAndClassBottomDialog;
import online.pelviro.qxt.module_class_teacher.entity.OpenClassInfoItem;

/**
 * 活动班选择结果监听
 */
public class CourseManageFragment$2 implements SelectStudentAndClassBottomDialog.OnSelectResultListener {
    public final CourseManageFragment fragment;

    public CourseManageFragment$2(CourseManageFragment courseManageFragment) {
        this.fragment = courseManageFragment;
    }

    /**
     * setVisibility(8) is View.GONE. The open-class filter is emptied and courses are reloaded
     * without it.
     */
    @Override
    public void onSelectAll() {
        this.fragment.binding.tvClassNum.setVisibility(8);
        this.fragment.selectedOpenClassIds.clear();
        this.fragment.loadCourses();
    }

    /**
     * Only list is used, and it must hold OpenClassInfoItem.
     */
    @Override
    public void onResult(Object obj, List list) {
        onOpenClassesSelected((List<OpenClassInfoItem>) list);
    }

    /**
     * The new selection replaces the old one. The badge shows its size, so an empty list shows 0
     * with no filter sent.
     */
    public void onOpenClassesSelected(List<OpenClassInfoItem> list) {
        this.fragment.binding.tvClassNum.setVisibility(0);
        this.fragment.binding.tvClassNum.setShowText(list.size());
        this.fragment.selectedOpenClassIds.clear();

        for (OpenClassInfoItem openClassInfoItem : list) {
            this.fragment.selectedOpenClassIds.add(openClassInfoItem.getOpenClassID());
        }
        this.fragment.loadCourses();
    }
}

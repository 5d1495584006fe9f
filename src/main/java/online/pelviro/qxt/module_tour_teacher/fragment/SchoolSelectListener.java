/*
 * Applies the school picker's result to the fragment. Picking a school shows its name and the
 * sign-in area, sets schoolId, and reloads the sign status, open classes and inspection logs for
 * the selected day. Cancelling calls resetSchoolView, which empties schoolId and classIds, and
 * then reloads open classes and logs without a school.
 */
package online.pelviro.qxt.module_tour_teacher.fragment;

import android.view.View;

import java.util.List;

import online.pelviro.qxt.module_tour_teacher.dialog.SelectSchoolAndClassBottomDialog;
import online.pelviro.qxt.module_tour_teacher.entity.SchoolEntity;

public class SchoolSelectListener implements SelectSchoolAndClassBottomDialog.OnSelectResultListener {

    public final TourClassFragment fragment;


    public SchoolSelectListener(TourClassFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
        // This call must come before the reloads because it blanks schoolId, and both queries read
        // that field when their requests are built.
        fragment.resetSchoolView();
        // 查询活动班级
        fragment.loadOpenClasses(fragment.year, fragment.month, fragment.day);
        // 查询班级动态
        fragment.loadInspectionLogs(fragment.year, fragment.month, fragment.day);
    }

    @Override
    public void onSelected(Object school, List list) {
        SchoolEntity selectedSchool = (SchoolEntity) school;
        // 绑定学校，显示学校签到区域
        bindSchool(selectedSchool);
    }

    /**
     * 绑定学校，更换UI，并查询签到状态、活动班级和巡视记录
     */
    public void bindSchool(SchoolEntity school) {
        fragment.binding.tvSchoolName.setCompoundDrawablePadding(5);
        fragment.binding.tvSchoolName.setText(school.getSchoolName());
        fragment.binding.llContainerSignIn.setVisibility(View.VISIBLE);
        // Classes picked for a previous school are dropped: the badge is hidden and classIds is
        // cleared before the reloads run.
        fragment.binding.tvClassNum.setVisibility(View.GONE);
        fragment.classIds.clear();
        // Set before the loads below, because loadSignStatus returns early on an empty schoolId
        // and every query reads this field at call time.
        fragment.schoolId = school.getSchoolID();
        fragment.loadSignStatus(fragment.year, fragment.month, fragment.day);
        // 查询活动班级
        fragment.loadOpenClasses(fragment.year, fragment.month, fragment.day);
        // 查询班级巡视记录
        fragment.loadInspectionLogs(fragment.year, fragment.month, fragment.day);
    }
}

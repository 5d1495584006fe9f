/*
 * Opens a bottom sheet for picking the school on the class-record screen, built from the school
 * list the fragment already holds. Picking a school writes its name and ID back to the fragment,
 * shows the name, closes the sheet and reloads the inspection log through
 * showInspectionLog(false). Before the sheet is shown, its adapter is pointed at the row whose ID
 * matches the current schoolId, so that row shows as selected.
 */
package app.tour.teacher.classlist;

import android.view.View;

import java.util.List;

import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_tour_teacher.adpter.SelectSchoolAndClassBottomDialogAdapter;
import online.pelviro.qxt.module_tour_teacher.dialog.SelectSchoolAndClassBottomDialog;
import online.pelviro.qxt.module_tour_teacher.entity.SchoolEntity;
import online.pelviro.qxt.module_tour_teacher.fragment.TourClassRecordFragment;

public final class ClassRecordSchoolPickerClickListener implements View.OnClickListener {
    public final TourClassRecordFragment fragment;
    public ClassRecordSchoolPickerClickListener(TourClassRecordFragment f){this.fragment=f;}
    @Override
    public final void onClick(View v) {
        List<SchoolEntity> schools = fragment.schools;
        // A null or empty list stops here with a toast, so the dialog is never built with no rows.
        if (schools == null || schools.size() == 0) {
            XToastUtils.show2("当前暂无学校");
            return;
        }
        SelectSchoolAndClassBottomDialog dialog = new SelectSchoolAndClassBottomDialog<>(fragment.context, "选择学校", true, fragment.schools, new SelectSchoolAndClassBottomDialog.OnItemClickListener<SchoolEntity>() {
            @Override
            public void onItemClick(SelectSchoolAndClassBottomDialog dialog2, SchoolEntity item, int position) {
                fragment.schoolName = item.getSchoolName();
                fragment.schoolId = item.getSchoolID();
                fragment.binding.tvSchoolName.setText(fragment.schoolName);
                dialog2.dismiss();
                fragment.showInspectionLog(false);
            }
        });
        // 是否存在被选中项
        for (int i = 0; i < fragment.schools.size(); i++) {
            SchoolEntity item = fragment.schools.get(i);
            // equals is called on fragment.schoolId, so it must be non-null here; the first
            // matching ID wins and the loop stops.
            if (fragment.schoolId.equals(item.getSchoolID())) {
                // 被选中项
                SelectSchoolAndClassBottomDialogAdapter adapter = dialog.adapter;
                // mSelectedPosition is set only when the adapter is in school mode, but
                // notifyDataSetChanged redraws the rows in either mode.
                if (adapter.mIsSchool) {
                    adapter.mSelectedPosition = i;
                }
                adapter.notifyDataSetChanged();
                break;
            }
        }
        dialog.show();
    }
}

/*
 * Opens the school picker for the class fragment, or shows a toast when the fragment has no
 * schools. The bottom dialog is built in school mode (third argument true) over fragment.schools,
 * with a SchoolSelectListener for the result. The school whose id equals fragment.schoolId is
 * marked as the single selection before the dialog appears.
 */
package app.tour.teacher.classlist;

import android.view.View;

import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_tour_teacher.adpter.SelectSchoolAndClassBottomDialogAdapter;
import online.pelviro.qxt.module_tour_teacher.dialog.SelectSchoolAndClassBottomDialog;
import online.pelviro.qxt.module_tour_teacher.fragment.TourClassFragment;
import online.pelviro.qxt.module_tour_teacher.fragment.SchoolSelectListener;

public final class SchoolPickerClickListener implements View.OnClickListener {
    public final TourClassFragment fragment;

    public SchoolPickerClickListener(TourClassFragment tourClassFragment) {
        this.fragment = tourClassFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TourClassFragment fragment = this.fragment;
        if (fragment.schools == null || fragment.schools.size() == 0) {
            XToastUtils.show2("当前暂无学校");
        } else {
            SelectSchoolAndClassBottomDialog selectSchoolAndClassBottomDialog = new SelectSchoolAndClassBottomDialog<>(fragment.context, "选择学校", true, fragment.schools, new SchoolSelectListener(fragment));
            // Preselect the currently chosen school
            for (int i = 0; i < fragment.schools.size(); i++) {
                // schoolId is the receiver of equals, so it must be non-null here. The first match
                // wins: for school ids [X, Y] and schoolId Y, mSelectedPosition becomes 1.
                if (fragment.schoolId.equals(fragment.schools.get(i).getSchoolID())) {
                    SelectSchoolAndClassBottomDialogAdapter selectSchoolAndClassBottomDialogAdapter = selectSchoolAndClassBottomDialog.adapter;
                    if (selectSchoolAndClassBottomDialogAdapter.mIsSchool) {
                        selectSchoolAndClassBottomDialogAdapter.mSelectedPosition = i;
                    }
                    selectSchoolAndClassBottomDialogAdapter.notifyDataSetChanged();
                    selectSchoolAndClassBottomDialog.show();
                    // Returning here stops the loop, so the dialog is shown only once.
                    return;
                }
            }
            // When no school id matches, the dialog opens with nothing preselected.
            selectSchoolAndClassBottomDialog.show();
        }
    }
}

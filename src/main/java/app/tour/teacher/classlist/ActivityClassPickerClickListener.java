/*
 * Opens the activity-class picker for the class fragment, or shows a toast when the fragment has
 * no open classes. The bottom dialog is built in class mode (third argument false) over
 * fragment.openClasses, with a ClassSelectListener that carries the choice back to the fragment.
 * Before the dialog is shown, the positions of classes whose ids appear in fragment.classIds are
 * copied into the adapter's multi-selection set, so the dialog opens with them checked.
 */
package app.tour.teacher.classlist;

import android.view.View;

import java.util.HashSet;
import java.util.List;

import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_tour_teacher.adpter.SelectSchoolAndClassBottomDialogAdapter;
import online.pelviro.qxt.module_tour_teacher.dialog.SelectSchoolAndClassBottomDialog;
import online.pelviro.qxt.module_tour_teacher.entity.OpenClassInfoEntity;
import online.pelviro.qxt.module_tour_teacher.fragment.TourClassFragment;
import online.pelviro.qxt.module_tour_teacher.fragment.ClassSelectListener;

public final class ActivityClassPickerClickListener implements View.OnClickListener {
    public final TourClassFragment fragment;

    public ActivityClassPickerClickListener(TourClassFragment tourClassFragment) {
        this.fragment = tourClassFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TourClassFragment fragment = this.fragment;
        List list = fragment.openClasses;
        // A null list and an empty list are treated the same way: a toast is shown and no dialog
        // is created.
        if (list == null || list.size() == 0) {
            XToastUtils.show2("当前暂无活动班");
        } else {
            SelectSchoolAndClassBottomDialog selectSchoolAndClassBottomDialog = new SelectSchoolAndClassBottomDialog<>(fragment.context, "选择活动班", false, fragment.openClasses, new ClassSelectListener(fragment));
            if (fragment.openClasses != null && fragment.openClasses.size() > 0) {
                // Preselect the classes whose ids are already chosen
                HashSet selectedSet = new HashSet();
                for (int i = 0; i < fragment.openClasses.size(); i++) {
                    for (int i2 = 0; i2 < fragment.classIds.size(); i2++) {
                        if (((OpenClassInfoEntity) fragment.openClasses.get(i)).getOpenClassID().equals(fragment.classIds.get(i2))) {
                            selectedSet.add(Integer.valueOf(i));
                        }
                    }
                }
                if (selectedSet.size() > 0) {
                    SelectSchoolAndClassBottomDialogAdapter selectSchoolAndClassBottomDialogAdapter = selectSchoolAndClassBottomDialog.adapter;
                    // Positions are added only in class mode; school mode tracks a single
                    // mSelectedPosition instead.
                    if (!selectSchoolAndClassBottomDialogAdapter.mIsSchool) {
                        selectSchoolAndClassBottomDialogAdapter.mSelectedPositions.addAll(selectedSet);
                    }
                    // The adapter is refreshed only when at least one position matched, so the
                    // checked rows are drawn.
                    selectSchoolAndClassBottomDialogAdapter.notifyDataSetChanged();
                }
            }
            selectSchoolAndClassBottomDialog.show();
        }
    }
}

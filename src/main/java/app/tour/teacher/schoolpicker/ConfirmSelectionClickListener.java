/*
 * Confirms the picker's choice, hands it to the dialog's result listener, then dismisses the
 * dialog. When dialog.multiSelect is true, the one item at the adapter's mSelectedPosition is
 * reported as the first argument of onSelected. Otherwise the items at the positions in
 * mSelectedPositions are collected and passed as the second argument. The unused slot is null in
 * both cases.
 */
package app.tour.teacher.schoolpicker;

import android.view.View;

import java.util.ArrayList;

import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_tour_teacher.adpter.SelectSchoolAndClassBottomDialogAdapter;
import online.pelviro.qxt.module_tour_teacher.dialog.SelectSchoolAndClassBottomDialog;

public final class ConfirmSelectionClickListener implements View.OnClickListener {
    public final SelectSchoolAndClassBottomDialog dialog;

    public ConfirmSelectionClickListener(SelectSchoolAndClassBottomDialog selectSchoolAndClassBottomDialog) {
        this.dialog = selectSchoolAndClassBottomDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SelectSchoolAndClassBottomDialog dialog = this.dialog;

    // Single selection reports one item, otherwise the list of checked items
    if (dialog.multiSelect) {
        SelectSchoolAndClassBottomDialogAdapter adapter = dialog.adapter;

            Object selected =
                    adapter.mIsSchool && adapter.mSelectedPosition != -1
                    ? adapter.getItem(adapter.mSelectedPosition)
                    : null;

            // There is no item when the adapter is not in school mode or the position is -1. In
            // that case a toast is shown and the method returns early, leaving the dialog open.
            if (selected == null) {
                XToastUtils.show2("选择数据为空");
                return;
            }

            dialog.resultListener.onSelected(selected, null);
        } else {
        SelectSchoolAndClassBottomDialogAdapter<?> adapter = dialog.adapter;
            ArrayList selected = new ArrayList<>();

            if (!adapter.mIsSchool && adapter.mSelectedPositions.size() > 0) {
                // The items are added in the iteration order of mSelectedPositions.
                for (Integer position : adapter.mSelectedPositions) {
                    selected.add(adapter.getItem(position));
                }
            }

            // An empty list also returns before dismiss, so the user can keep choosing.
            if (selected.size() == 0) {
                XToastUtils.show2("选择数据为空");
                return;
            }

            dialog.resultListener.onSelected(null, selected);
        }

        dialog.dismiss();
    }
}

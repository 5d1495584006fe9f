package app.tour.teacher.schoolpicker;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import online.pelviro.qxt.module_tour_teacher.adpter.SelectSchoolAndClassBottomDialogAdapter;
import online.pelviro.qxt.module_tour_teacher.dialog.SelectSchoolAndClassBottomDialog;

/**
 * Toggles the tapped row in the picker adapter's selection state and redraws the list.
 */
public final class SelectItemClickListener implements OnItemClickListener {
    public final SelectSchoolAndClassBottomDialog dialog;

    public SelectItemClickListener(SelectSchoolAndClassBottomDialog selectSchoolAndClassBottomDialog) {
        this.dialog = selectSchoolAndClassBottomDialog;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SelectSchoolAndClassBottomDialog dialog = this.dialog;

    // If the dialog is in single-selection mode, only allow one item to be selected at a time.
        SelectSchoolAndClassBottomDialogAdapter dialogAdapter = dialog.adapter;
    // The adapter's schoolMode, not the dialog's singleSelect, decides which field changes. The
    // confirm button reads the same field only when the two agree.
    if (dialogAdapter.mIsSchool) {
            // If the item is already selected, deselect it.
            if (position == dialogAdapter.mSelectedPosition) {
                // -1 is the empty value the confirm button checks for.
                dialogAdapter.mSelectedPosition = -1;
            }
            // Otherwise, update the selected position.
            else {
                dialogAdapter.mSelectedPosition = position;
            }
        }
        // If the dialog is in multi-selection mode, allow multiple items to be selected.
        else {
            // A position is added only when it is absent, so this path never stores it twice.
            if (dialogAdapter.mSelectedPositions.contains(position)) {
                dialogAdapter.mSelectedPositions.remove(position);
            } else {
                dialogAdapter.mSelectedPositions.add(position);
            }
        }

        // Notify the adapter that the data has changed so the RecyclerView can update UI.
        dialogAdapter.notifyDataSetChanged();
    }
}

/*
 * Toggles the tapped row in the selection held by the student-and-class dialog's adapter. It then
 * empties any stored selected IDs and redraws the list.
 */
package app.dialog.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import online.pelviro.qxt.module_class_teacher.adapter.SelectStudentAndClassBottomDialogAdapter;
import online.pelviro.qxt.module_class_teacher.dialog.SelectStudentAndClassBottomDialog;

public final class SelectStudentAndClassItemClickListener implements OnItemClickListener {
    public final SelectStudentAndClassBottomDialog dialog;

    public SelectStudentAndClassItemClickListener(SelectStudentAndClassBottomDialog selectStudentAndClassBottomDialog) {
        this.dialog = selectStudentAndClassBottomDialog;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Updates the selection held by the adapter; the adapter's studentMode flag (single choice) decides
        // whether selectedPosition or selectedPositions changes.
        SelectStudentAndClassBottomDialogAdapter adapter = this.dialog.adapter;
        if (adapter.studentMode) {
            // Clicking the selected item again clears the single selection
            if (i == adapter.selectedPosition) {
                // A value of -1 means no single selection, and the submit listener then shows its
                // empty-selection toast.
                adapter.selectedPosition = -1;
            } else {
                adapter.selectedPosition = i;
            }
        } else if (adapter.selectedPositions.contains(i)) {
            adapter.selectedPositions.remove(i);
        } else {
            adapter.selectedPositions.add(i);
        }
        // Every tap empties selectedIds, so after it only the position-based selection remains.
        if (adapter.selectedIds.size() > 0) {
            adapter.selectedIds.clear();
        }
        // A full redraw so each row shows its new selected state.
        adapter.notifyDataSetChanged();
    }
}

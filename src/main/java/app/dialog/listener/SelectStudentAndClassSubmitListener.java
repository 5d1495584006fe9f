package app.dialog.listener;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_class_teacher.adapter.SelectStudentAndClassBottomDialogAdapter;
import online.pelviro.qxt.module_class_teacher.dialog.SelectStudentAndClassBottomDialog;

/**
 * Collects the current selection from the student-and-class dialog's adapter and delivers it to
 * the dialog's result listener. In the single-choice branch, it passes the item at
 * selectedPosition as the first argument. In the other branch, it gathers the item at each
 * selectedPositions entry into a list passed as the second argument. An empty selection shows a
 * toast and keeps the dialog open; otherwise the dialog is dismissed after onResult.
 */
public final class SelectStudentAndClassSubmitListener implements View.OnClickListener {
    public final SelectStudentAndClassBottomDialog dialog;

    public SelectStudentAndClassSubmitListener(SelectStudentAndClassBottomDialog selectStudentAndClassBottomDialog) {
        this.dialog = selectStudentAndClassBottomDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SelectStudentAndClassBottomDialog dialog = this.dialog;
        // The dialog's multiSelect flag (true means single choice, as the adapter's studentMode)
        // picks the branch, but the adapter's own flag decides which selection is read; if the two
        // disagree the result is empty.
        if (dialog.multiSelect) {
            SelectStudentAndClassBottomDialogAdapter adapter = dialog.adapter;
            int position;
            Object item;
            // The position is assigned only when studentMode is true, and -1 means nothing is
            // chosen.
            if (adapter.studentMode && (position = adapter.selectedPosition) != -1) {
                item = adapter.getItem(position);
            } else {
                item = null;
            }
            // A null item stops here and leaves the dialog open, whether it comes from no
            // selection or from getItem.
            if (item == null) {
                XToastUtils.show2("\u9009\u62e9\u6570\u636e\u4e3a\u7a7a");
                return;
            }
            dialog.resultListener.onResult(item, null);
        } else {
            SelectStudentAndClassBottomDialogAdapter adapter = dialog.adapter;
            ArrayList list = new ArrayList<>();
            if (!adapter.studentMode && adapter.selectedPositions.size() > 0) {
                // Items are added in the order selectedPositions iterates.
                for (Iterator iterator = adapter.selectedPositions.iterator(); iterator.hasNext();) {
                    Integer position = (Integer) iterator.next();
                    list.add(adapter.getItem(position.intValue()));
                }
            }
            if (list.size() == 0) {
                XToastUtils.show2("\u9009\u62e9\u6570\u636e\u4e3a\u7a7a");
                return;
            }
            dialog.resultListener.onResult(null, list);
        }
        // Reached only after a result has been delivered, because both empty cases return earlier.
        dialog.dismiss();
    }
}

/*
 * Closes the school and class picker without a choice. The dialog's result listener receives
 * onCancel first, and only then is the dialog dismissed.
 */
package app.tour.teacher.schoolpicker;

import android.view.View;

import online.pelviro.qxt.module_tour_teacher.dialog.SelectSchoolAndClassBottomDialog;

public final class CancelSelectionClickListener implements View.OnClickListener {
    public final SelectSchoolAndClassBottomDialog dialog;

    public CancelSelectionClickListener(SelectSchoolAndClassBottomDialog selectSchoolAndClassBottomDialog) {
        this.dialog = selectSchoolAndClassBottomDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SelectSchoolAndClassBottomDialog dialog = this.dialog;
        // Because the callback runs before dismiss, the listener is notified while the dialog is
        // still showing.
        dialog.resultListener.onCancel();
        dialog.dismiss();
    }
}

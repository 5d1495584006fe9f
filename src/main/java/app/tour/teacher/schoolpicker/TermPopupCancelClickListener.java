/*
 * Dismisses the term popup when its cancel control is tapped. The result listener is not called,
 * so no term choice is reported.
 */
package app.tour.teacher.schoolpicker;

import android.view.View;

import online.pelviro.qxt.module_tour_teacher.dialog.SelectSchoolTermPopupWindow;

public final class TermPopupCancelClickListener implements View.OnClickListener {
    public final SelectSchoolTermPopupWindow popup;

    public TermPopupCancelClickListener(SelectSchoolTermPopupWindow selectSchoolTermPopupWindow) {
        this.popup = selectSchoolTermPopupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        this.popup.dismiss();
    }
}

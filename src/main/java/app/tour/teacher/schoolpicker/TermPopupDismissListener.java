/*
 * Runs when the term popup it is attached to is dismissed, and calls setBackgroundAlpha with 1.0f,
 * the fully opaque alpha value.
 */
package app.tour.teacher.schoolpicker;

import android.widget.PopupWindow;

import online.pelviro.qxt.module_tour_teacher.dialog.SelectSchoolTermPopupWindow;

public final class TermPopupDismissListener implements PopupWindow.OnDismissListener {
    public final SelectSchoolTermPopupWindow popup;

    public TermPopupDismissListener(SelectSchoolTermPopupWindow selectSchoolTermPopupWindow) {
        this.popup = selectSchoolTermPopupWindow;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        this.popup.setBackgroundAlpha(1.0f);
    }
}

/*
 * Flips the first-term choice of the term popup on each tap. tvTag1's selected state is set to the
 * negated flag before the flag itself is negated, so both end at the same new value, which
 * TermConfirmClickListener reads later.
 */
package app.tour.teacher.schoolpicker;

import android.view.View;

import online.pelviro.qxt.module_tour_teacher.dialog.SelectSchoolTermPopupWindow;

public final class ToggleFirstTermClickListener implements View.OnClickListener {
    public final SelectSchoolTermPopupWindow popup;

    public ToggleFirstTermClickListener(SelectSchoolTermPopupWindow selectSchoolTermPopupWindow) {
        this.popup = selectSchoolTermPopupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        SelectSchoolTermPopupWindow popup = this.popup;

    popup.tvTag1.setSelected(!popup.tag1Selected);
        popup.tag1Selected = !popup.tag1Selected;
    }
}

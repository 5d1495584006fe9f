/*
 * Validates the term popup's choices and reports the chosen school year and date range to its
 * result listener. tag1Selected and tag2Selected, which the term toggle listeners flip, decide the
 * range. Both selected gives the whole school year, only the first gives the last-semester dates,
 * and only the second gives the next-semester dates. termMode is stored on the popup and passed
 * along before the popup is dismissed.
 */
package app.tour.teacher.schoolpicker;

import android.view.View;

import java.util.Calendar;

import online.pelviro.qxt.common_base.entity.SchoolYearEntity;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_tour_teacher.dialog.SelectSchoolTermPopupWindow;

public final class TermConfirmClickListener implements View.OnClickListener {
    public final SelectSchoolTermPopupWindow popup;

    public TermConfirmClickListener(SelectSchoolTermPopupWindow selectSchoolTermPopupWindow) {
        this.popup = selectSchoolTermPopupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        SelectSchoolTermPopupWindow popup = this.popup;

    // Validate selection
        if (!popup.tag1Selected && !popup.tag2Selected) {
            XToastUtils.show2("请选择学期");
            return;
        }

        SchoolYearEntity selectedYear = (SchoolYearEntity) popup.spinner.getSelectedItem();
        // A spinner with no selected item also stops here without dismissing the popup.
        if (selectedYear == null) {
            XToastUtils.show2("学年数据错误");
            return;
        }

        // Get selected term time
        Calendar startTime;
        Calendar endTime;
        // termMode is 2 for both terms, 0 for the first only and 1 for the second only. The final
        // else is reached only when tag2Selected alone is true, because the earlier check rules
        // out both being false.
        if (popup.tag1Selected && popup.tag2Selected) {
            startTime = selectedYear.getSchoolYearStartTime();
            endTime = selectedYear.getSchoolYearEndTime();
            popup.termMode = 2; // Both terms
        } else if (popup.tag1Selected) {
            startTime = selectedYear.getLastSemesterStartTime();
            endTime = selectedYear.getLastSemesterEndTime();
            popup.termMode = 0; // First term
        } else {
            startTime = selectedYear.getNextSemesterStartTime();
            endTime = selectedYear.getNextSemesterEndTime();
            popup.termMode = 1; // Second term
        }

        popup.resultListener.onSelect(selectedYear.getSchoolYearId(), startTime, endTime, popup.termMode);
        popup.dismiss();
    }
}

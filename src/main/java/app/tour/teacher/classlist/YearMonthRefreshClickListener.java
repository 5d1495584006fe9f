/*
 * Steps the sign statistics fragment back one month and reloads its data.
 * TourTeacherTimeUtils.previousMonth returns the new year at index 0 and the new month at index 1.
 * Both are written into the fragment before the header value is formatted and before
 * loadStatistics runs, so the reload uses the new month.
 */
package app.tour.teacher.classlist;

import android.view.View;
import android.widget.TextView;

import java.util.Locale;

import online.pelviro.qxt.common_base.utils.CommonUtils;
import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.module_tour_teacher.databinding.FragmentTourTeacherSignStatisticsBinding;
import online.pelviro.qxt.module_tour_teacher.fragment.TourTeacherSignStatisticsFragment;
import online.pelviro.qxt.module_tour_teacher.utils.TourTeacherTimeUtils;

public final class YearMonthRefreshClickListener implements View.OnClickListener {
    public final TourTeacherSignStatisticsFragment fragment;

    public YearMonthRefreshClickListener(TourTeacherSignStatisticsFragment tourTeacherSignStatisticsFragment) {
        this.fragment = tourTeacherSignStatisticsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TourTeacherSignStatisticsFragment fragment = this.fragment;

    // Previous month
        int[] previousMonth = TourTeacherTimeUtils.previousMonth(fragment.year, fragment.month);
        fragment.year = previousMonth[0];
        fragment.month = previousMonth[1];
        TextView tvYearAndMonth = ((FragmentTourTeacherSignStatisticsBinding) fragment.binding).tvYearAndMonth;
        // The pattern %d-%02d pads the month to two digits, so month 3 becomes 03. The formatted
        // value and tvYearAndMonth go to CommonUtils. The returned builder then gets the raw year,
        // a space and the month appended, and the result is written to the error log.
        LogUtils.logErrorWithTag("当前选择年月", CommonUtils.setFormattedTextAndCreateBuilder(Locale.CHINA, "%d-%02d", new Object[]{Integer.valueOf(fragment.year), Integer.valueOf(fragment.month)}, tvYearAndMonth).append(fragment.year).append(" ").append(fragment.month).toString());
        fragment.loadStatistics();
    }
}

/*
 * Steps the statistics activity back one month and reloads its data.
 * TourTeacherTimeUtils.previousMonth returns the new year at index 0 and the new month at index 1.
 * Both are stored back into the activity before the header value is formatted and before
 * loadStatistics runs, so the reload uses the new month.
 */
package app.tour.listener;

import android.view.View;
import android.widget.TextView;

import online.pelviro.qxt.common_base.utils.CommonUtils;

import java.util.Locale;

import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.module_tour_teacher.activity.TourTeacherSignStatisticsActivity;
import online.pelviro.qxt.module_tour_teacher.databinding.ActivityTourTeacherSignStatisticsBinding;
import online.pelviro.qxt.module_tour_teacher.utils.TourTeacherTimeUtils;

public final class YearMonthClickListener implements View.OnClickListener {
    public final TourTeacherSignStatisticsActivity activity;

    public YearMonthClickListener(TourTeacherSignStatisticsActivity tourTeacherSignStatisticsActivity) {
        this.activity = tourTeacherSignStatisticsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TourTeacherSignStatisticsActivity activity = this.activity;

    // Previous month
        int[] previousMonth = TourTeacherTimeUtils.previousMonth(activity.year, activity.month);
        activity.year = previousMonth[0];
        activity.month = previousMonth[1];
        TextView tvYearAndMonth = ((ActivityTourTeacherSignStatisticsBinding) activity.binding).tvYearAndMonth;
        // The pattern %d-%02d pads the month to two digits, so month 3 becomes 03. The formatted
        // value and tvYearAndMonth are passed to CommonUtils. The builder that comes back then
        // gets the raw year, a space and the month appended, and the result is written to the
        // error log.
        LogUtils.logErrorWithTag("当前选择年月", CommonUtils.setFormattedTextAndCreateBuilder(Locale.CHINA, "%d-%02d", new Object[]{Integer.valueOf(activity.year), Integer.valueOf(activity.month)}, tvYearAndMonth).append(activity.year).append(" ").append(activity.month).toString());
        activity.loadStatistics();
    }
}

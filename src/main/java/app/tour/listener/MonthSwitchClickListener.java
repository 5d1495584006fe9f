/*
 * Advances the sign statistics screen by one month and reloads its data, refusing to move past the
 * month held in selectedYear and selectedMonth, with a toast saying future days cannot be chosen.
 * TourTeacherTimeUtils.nextMonth returns the following year and month as a two-element array,
 * which is checked before the activity's year and month fields are overwritten.
 */
package app.tour.listener;

import android.view.View;

import online.pelviro.qxt.common_base.utils.CommonUtils;

import java.util.Locale;

import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_tour_teacher.activity.TourTeacherSignStatisticsActivity;
import online.pelviro.qxt.module_tour_teacher.databinding.ActivityTourTeacherSignStatisticsBinding;
import online.pelviro.qxt.module_tour_teacher.utils.TourTeacherTimeUtils;

public final class MonthSwitchClickListener implements View.OnClickListener {
    public final TourTeacherSignStatisticsActivity activity;

    public MonthSwitchClickListener(TourTeacherSignStatisticsActivity tourTeacherSignStatisticsActivity) {
        this.activity = tourTeacherSignStatisticsActivity;
    }

    @Override
    public final void onClick(View view) {
        TourTeacherSignStatisticsActivity tourTeacherSignStatisticsActivity = this.activity;
        int[] nextMonth = TourTeacherTimeUtils.nextMonth(tourTeacherSignStatisticsActivity.year, this.activity.month);
        // Year is compared first, then month: with selectedYear Y and selectedMonth 5, a next
        // month of Y/6 is rejected, Y/5 is allowed, and any later year is rejected whatever its
        // month.
        if (nextMonth[0] > this.activity.selectedYear || (nextMonth[0] == this.activity.selectedYear && nextMonth[1] > this.activity.selectedMonth)) {
            XToastUtils.show2("不能选择未来的日子");
            return;
        }
        this.activity.year = nextMonth[0];
        this.activity.month = nextMonth[1];
        // tvYearAndMonth is passed along with the "%d-%02d" pattern, where %02d pads a month of 7
        // to 07; the year and month are then appended to the returned builder and logged.
        LogUtils.logErrorWithTag("当前选择年月", CommonUtils.setFormattedTextAndCreateBuilder(Locale.CHINA, "%d-%02d", new Object[]{Integer.valueOf(this.activity.year), Integer.valueOf(this.activity.month)}, ((ActivityTourTeacherSignStatisticsBinding) this.activity.binding).tvYearAndMonth).append(this.activity.year).append(" ").append(this.activity.month).toString());
        this.activity.loadStatistics();
    }
}

/*
 * Moves the sign-statistics view forward one month when clicked, refusing to go past the current
 * year and month. On success it stores the new year and month in the fragment, shows them, logs
 * them and reloads the statistics.
 */
package app.tour.teacher.classlist;

import android.view.View;
import android.widget.TextView;

import java.util.Locale;

import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_tour_teacher.fragment.TourTeacherSignStatisticsFragment;
import online.pelviro.qxt.module_tour_teacher.utils.TourTeacherTimeUtils;

// 日历控制（依赖于TourTeacherSignStatisticsFragment的字段）
public final class SignStatisticsCalendarClickListener implements View.OnClickListener {
    public final TourTeacherSignStatisticsFragment fragment;
    public SignStatisticsCalendarClickListener(TourTeacherSignStatisticsFragment f){this.fragment=f;}
    @Override
    public final void onClick(View v) {
        // Index 0 of the result is read as the year and index 1 as the month. The check below
        // passes when the next year is before currentYear, or equal with a month not past
        // currentMonth: with currentMonth 5 of year Y, month 5 of Y passes and month 6 is refused.
        int[] nextMonth = TourTeacherTimeUtils.nextMonth(fragment.year, fragment.month);
        // 不能超过当前年月
        if (nextMonth[0] <= fragment.currentYear
                && (nextMonth[0] != fragment.currentYear || nextMonth[1] <= fragment.currentMonth)) {
            fragment.year = nextMonth[0];
            fragment.month = nextMonth[1];
            TextView tvYearAndMonth = fragment.binding.tvYearAndMonth;
            // %02d pads the month, so month 7 of year Y shows as Y-07.
            tvYearAndMonth.setText(String.format(Locale.CHINA, "%d-%02d", fragment.year, fragment.month));
            LogUtils.logInfoWithTag("当前选择年月", fragment.year + " " + fragment.month);
            fragment.loadStatistics();
        } else {
            XToastUtils.show2("不能选择未来的日子");
        }
    }
}

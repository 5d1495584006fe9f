/*
 * Moves the month sign statistics screen forward one month, unless that month lies after the
 * activity's current year and month. On success it writes the activity's shared year and month
 * fields, updates the header text and reloads the statistics.
 */
package app.teacher.listeners;

import android.view.View;

import java.util.Locale;

import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_teacher.activity.TeacherMonthSignDetailStatisticsActivity;

public final class MonthSignNextMonthClickListener implements View.OnClickListener {
    public final TeacherMonthSignDetailStatisticsActivity activity;

    public MonthSignNextMonthClickListener(TeacherMonthSignDetailStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int[] nextMonth = activity.getNextMonth(activity.year, activity.month);
        // A month is in the future if its year is later, or if the year is equal and the month is
        // later, so the current month itself is allowed.
        if (nextMonth[0] > activity.currentYear ||
                (nextMonth[0] == activity.currentYear && nextMonth[1] > activity.currentMonth)) {
            XToastUtils.show2("不能选择未来的日子");
        } else {
            activity.year = nextMonth[0];
            activity.month = nextMonth[1];
            // %02d pads the month, so month 3 shows as 03.
            activity.binding.tvYearAndMonth.setText(String.format(Locale.CHINA, "%d-%02d", activity.year, activity.month));
            LogUtils.logErrorWithTag("当前选择年月", activity.year + " " + activity.month);
            activity.loadStatistics();
        }
    }
}

/*
 * Click handler that moves the sign-in statistics screen back one month. It writes the new year
 * and month into the activity, updates the year-month label, logs the selection and then calls
 * loadStatistics.
 */
package app.teacher.listeners;

import android.view.View;
import android.widget.TextView;

import java.util.Locale;

import online.pelviro.qxt.common_base.utils.CommonUtils;
import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.module_teacher.activity.TeacherMonthSignDetailStatisticsActivity;
import online.pelviro.qxt.module_teacher.databinding.ActivityTeacherMonthSignDetailStatisticsBinding;

public final class MonthSignDetailPreviousMonthListener implements View.OnClickListener {
    public final TeacherMonthSignDetailStatisticsActivity activity;

    public MonthSignDetailPreviousMonthListener(TeacherMonthSignDetailStatisticsActivity teacherMonthSignDetailStatisticsActivity) {
        this.activity = teacherMonthSignDetailStatisticsActivity;
    }

    @Override
    public final void onClick(View view) {
        int year = this.activity.year;
        int month = this.activity.month;
        int[] previousMonth = new int[2];
        // Step back one month, wrapping January to December of the previous year
        if (month == 1) {
            year--;
            month = 12;
        } else {
            month--;
        }
        previousMonth[0] = year;
        previousMonth[1] = month;
        // The activity fields are updated before the label is built and before loadStatistics
        // runs, so both see the new month rather than the old one.
        this.activity.year = previousMonth[0];
        this.activity.month = previousMonth[1];
        TextView tvYearAndMonth = ((ActivityTeacherMonthSignDetailStatisticsBinding) this.activity.binding).tvYearAndMonth;
        // The helper gets the %d-%02d pattern with Locale.CHINA and the label view, so month 3 is
        // written as 03. The raw year and month, separated by a space, are appended to the builder
        // it returns, and that text becomes the logged message.
        LogUtils.logErrorWithTag("当前选择年月", CommonUtils.setFormattedTextAndCreateBuilder(Locale.CHINA, "%d-%02d", new Object[]{Integer.valueOf(this.activity.year), Integer.valueOf(this.activity.month)}, tvYearAndMonth).append(this.activity.year).append(" ").append(this.activity.month).toString());
        this.activity.loadStatistics();
    }
}

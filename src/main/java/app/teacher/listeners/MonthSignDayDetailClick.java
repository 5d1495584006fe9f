/*
 * Opens the day-level sign detail from the month statistics screen, passing the viewed year and
 * month and a starting day.
 */
package app.teacher.listeners;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Calendar;
import java.util.Objects;

import online.pelviro.qxt.module_teacher.activity.TeacherMonthSignDetailStatisticsActivity;

public final class MonthSignDayDetailClick implements View.OnClickListener {
    public final TeacherMonthSignDetailStatisticsActivity activity;

    public MonthSignDayDetailClick(TeacherMonthSignDetailStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        TeacherMonthSignDetailStatisticsActivity activity = this.activity;
        Objects.requireNonNull(activity);
        Calendar calendar = Calendar.getInstance();
        // When the viewed year and month match the current ones, the day is today's day of the
        // month, for example 17 on the seventeenth; any other month opens on day 1.
        int day = (activity.currentYear == activity.year && activity.currentMonth == activity.month) ? calendar.get(Calendar.DAY_OF_MONTH) : 1;
        ARouter.getInstance().build("/teacher/day_sign_detail_statistics")
            .withInt("year", activity.year)
            .withInt("month", activity.month)
            .withInt("day", day)
            .navigation();
    }
}

/*
 * Click handler that closes the monthly sign-in detail statistics activity by calling finish on
 * it, so a tap acts as that screen's back action.
 */
package app.teacher.listeners;

import android.view.View;

import online.pelviro.qxt.module_teacher.activity.TeacherMonthSignDetailStatisticsActivity;

public final class MonthSignDetailBackListener implements View.OnClickListener {
    public final TeacherMonthSignDetailStatisticsActivity activity;

    public MonthSignDetailBackListener(TeacherMonthSignDetailStatisticsActivity teacherMonthSignDetailStatisticsActivity) {
        this.activity = teacherMonthSignDetailStatisticsActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}

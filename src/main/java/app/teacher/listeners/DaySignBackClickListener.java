/*
 * Closes the day sign-in statistics screen when its back button is tapped, by finishing the
 * activity passed in.
 */
package app.teacher.listeners;

import android.view.View;

import online.pelviro.qxt.module_teacher.activity.TeacherDaySignDetailStatisticsActivity;

/**
 * 月签到统计返回按钮点击事件监听器
 */
public final class DaySignBackClickListener implements View.OnClickListener {

    public final TeacherDaySignDetailStatisticsActivity activity;

    public DaySignBackClickListener(TeacherDaySignDetailStatisticsActivity activity) {
        this.activity = activity;
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View view) {
        activity.finish();
    }

}

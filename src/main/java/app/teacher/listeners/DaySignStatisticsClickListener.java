/*
 * Opens the monthly sign-in detail statistics page for the year and month held by the day
 * statistics activity.
 */
package app.teacher.listeners;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.module_teacher.activity.TeacherDaySignDetailStatisticsActivity;

/**
 * 月签到统计点击事件监听器
 */
public final class DaySignStatisticsClickListener implements View.OnClickListener {

    public final TeacherDaySignDetailStatisticsActivity activity;

    public DaySignStatisticsClickListener(TeacherDaySignDetailStatisticsActivity activity) {
        this.activity = activity;
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View view) {
        // year and month are read at click time, so any later change in the activity is used on
        // the next tap.
        ARouter.getInstance().build("/teacher/month_sign_detail_statistics")
                .withInt("year", activity.year)
                .withInt("month", activity.month)
                .navigation();
    }

}

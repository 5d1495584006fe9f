/*
 * Click handler that calls finish on the day sign-in detail statistics activity it was built with,
 * so any view using it closes that screen when tapped.
 */
package app.tour.listener;

import android.view.View;

import online.pelviro.qxt.module_tour_teacher.activity.TourTeacherDaySignInDetailStatisticsActivity;

public final class DaySignInDetailFinishClickListener implements View.OnClickListener {
    public final TourTeacherDaySignInDetailStatisticsActivity activity;

    public DaySignInDetailFinishClickListener(TourTeacherDaySignInDetailStatisticsActivity tourTeacherDaySignInDetailStatisticsActivity) {
        this.activity = tourTeacherDaySignInDetailStatisticsActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}

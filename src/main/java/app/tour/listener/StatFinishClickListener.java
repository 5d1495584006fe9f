/*
 * Click handler that closes the sign statistics activity it was built with by calling finish; it
 * holds a reference to that activity and nothing else.
 */
package app.tour.listener;

import android.view.View;

import online.pelviro.qxt.module_tour_teacher.activity.TourTeacherSignStatisticsActivity;

public final class StatFinishClickListener implements View.OnClickListener {
    public final TourTeacherSignStatisticsActivity activity;

    public StatFinishClickListener(TourTeacherSignStatisticsActivity tourTeacherSignStatisticsActivity) {
        this.activity = tourTeacherSignStatisticsActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}

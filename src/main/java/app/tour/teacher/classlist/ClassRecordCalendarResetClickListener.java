/*
 * Click handler for the class-record screen: each click calls e() on the calendarView held in the
 * fragment's view binding.
 */
package app.tour.teacher.classlist;

import android.view.View;

import online.pelviro.qxt.module_tour_teacher.fragment.TourClassRecordFragment;

public final class ClassRecordCalendarResetClickListener implements View.OnClickListener {
    public final TourClassRecordFragment fragment;
    public ClassRecordCalendarResetClickListener(TourClassRecordFragment f){this.fragment=f;}
    @Override
    public final void onClick(View v) {
        fragment.binding.calendarView.e();
    }
}

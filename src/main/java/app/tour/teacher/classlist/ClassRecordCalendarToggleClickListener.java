/*
 * Click handler for the class-record screen: it checks the fragment's calendarLayout with d() and
 * calls b() on it only when d() returns false.
 */
package app.tour.teacher.classlist;

import android.view.View;

import online.pelviro.qxt.module_tour_teacher.fragment.TourClassRecordFragment;

public final class ClassRecordCalendarToggleClickListener implements View.OnClickListener {
    public final TourClassRecordFragment fragment;
    public ClassRecordCalendarToggleClickListener(TourClassRecordFragment f){this.fragment=f;}
    @Override
    public final void onClick(View v) {
        if (!fragment.binding.calendarLayout.d()) {
            fragment.binding.calendarLayout.b();
        }
    }
}

/*
 * Forwards a tap to the class fragment's calendarView by calling its e() method. The fragment's
 * binding is cast to FragmentTourClassBinding to reach that view, so the fragment must use that
 * binding type.
 */
package app.tour.teacher.classlist;

import android.view.View;

import online.pelviro.qxt.module_tour_teacher.databinding.FragmentTourClassBinding;
import online.pelviro.qxt.module_tour_teacher.fragment.TourClassFragment;

public final class CalendarViewClickListener implements View.OnClickListener {
    public final TourClassFragment fragment;

    public CalendarViewClickListener(TourClassFragment tourClassFragment) {
        this.fragment = tourClassFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TourClassFragment tourClassFragment = this.fragment;
        ((FragmentTourClassBinding) tourClassFragment.binding).calendarView.e();
    }
}

/*
 * Reacts to a tap by checking the class fragment's calendarLayout and calling its b() method only
 * when d() returns false. The fragment's binding is cast to FragmentTourClassBinding to reach the
 * layout.
 */
package app.tour.teacher.classlist;

import android.view.View;

import online.pelviro.qxt.common_base.base.BaseLazyViewBindingFragment;
import online.pelviro.qxt.module_tour_teacher.databinding.FragmentTourClassBinding;
import online.pelviro.qxt.module_tour_teacher.fragment.TourClassFragment;

public final class CalendarExpandClickListener implements View.OnClickListener {
    public final TourClassFragment fragment;

    public CalendarExpandClickListener(TourClassFragment tourClassFragment) {
        this.fragment = tourClassFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseLazyViewBindingFragment tourClassFragment = this.fragment;
        // When d() returns true, the tap has no effect.
        if (!((FragmentTourClassBinding) tourClassFragment.binding).calendarLayout.d()) {
            ((FragmentTourClassBinding) tourClassFragment.binding).calendarLayout.b();
        }
    }
}

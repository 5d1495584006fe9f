/*
 * Click handler that calls e on the calendar view held by the school teaching fragment's binding.
 */
package teacher.fragment.listener;

import android.view.View;

import online.pelviro.qxt.module_teacher.databinding.FragmentSchoolTeachingBinding;
import online.pelviro.qxt.module_teacher.fragment.SchoolTeachingFragment;

/**
 * 功能描述：点击刷新以刷新日历.
 */
public final class SchoolCalendarRefreshClickListener implements View.OnClickListener {
    public final SchoolTeachingFragment fragment;

    public SchoolCalendarRefreshClickListener(SchoolTeachingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * fragment.binding is re-read per click and must be a FragmentSchoolTeachingBinding, or the
     * cast throws.
     */
    @Override
    public final void onClick(View view) {
        ((FragmentSchoolTeachingBinding) fragment.binding)
                .calendarView.e();
    }
}

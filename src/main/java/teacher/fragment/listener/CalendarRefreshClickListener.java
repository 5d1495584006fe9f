/*
 * Click handler that calls e on the calendar view held by the daily prepared and after-class
 * fragment's binding.
 */
package teacher.fragment.listener;

import android.view.View;

import online.pelviro.qxt.module_teacher.databinding.FragmentDailyPreparedAndAfterClassBinding;
import online.pelviro.qxt.module_teacher.fragment.DailyPreparedAndAfterClassFragment;

/**
 * 功能描述：点击刷新日历
 */
public final class CalendarRefreshClickListener implements View.OnClickListener {
    public final DailyPreparedAndAfterClassFragment fragment;

    public CalendarRefreshClickListener(DailyPreparedAndAfterClassFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * fragment.binding is read on each click and must hold a
     * FragmentDailyPreparedAndAfterClassBinding, otherwise the cast throws.
     */
    @Override
    public final void onClick(View view) {
        ((FragmentDailyPreparedAndAfterClassBinding) fragment.binding).
                calendarView.e();
    }
}

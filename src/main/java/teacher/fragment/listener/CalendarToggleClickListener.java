/*
 * Click handler for the daily prepared and after-class fragment that calls b on the calendar
 * layout only when d on that layout returns false.
 */
package teacher.fragment.listener;

import android.view.View;

import online.pelviro.qxt.module_teacher.databinding.FragmentDailyPreparedAndAfterClassBinding;
import online.pelviro.qxt.module_teacher.fragment.DailyPreparedAndAfterClassFragment;

public final class CalendarToggleClickListener implements View.OnClickListener {
    public final DailyPreparedAndAfterClassFragment fragment;

    public CalendarToggleClickListener(DailyPreparedAndAfterClassFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each click re-reads fragment.binding and casts it to
     * FragmentDailyPreparedAndAfterClassBinding, which it must be.
     */
    @Override
    public final void onClick(View view) {
        // 日历展开状态下, 点击无动作; 折叠状态下点击, 展开日历
        if (!((FragmentDailyPreparedAndAfterClassBinding) fragment.binding).calendarLayout.d()) {
            ((FragmentDailyPreparedAndAfterClassBinding) fragment.binding)
                    .calendarLayout.b();
        }
    }
}

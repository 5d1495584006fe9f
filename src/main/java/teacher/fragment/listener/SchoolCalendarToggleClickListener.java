/*
 * Click handler for the school teaching fragment that calls b on its calendar layout only when d
 * on that layout returns false.
 */
package teacher.fragment.listener;

import android.view.View;

import online.pelviro.qxt.module_teacher.databinding.FragmentSchoolTeachingBinding;
import online.pelviro.qxt.module_teacher.fragment.SchoolTeachingFragment;

public final class SchoolCalendarToggleClickListener implements View.OnClickListener {
    public final SchoolTeachingFragment fragment;

    public SchoolCalendarToggleClickListener(SchoolTeachingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Reads and casts fragment.binding on every click, so it always uses the fragment's current
     * binding.
     */
    @Override
    public final void onClick(View view) {
        // 日历展开状态下, 点击无动作; 折叠状态下点击, 展开日历.
        if (!((FragmentSchoolTeachingBinding) fragment.binding)
                .calendarLayout.d()) {
            ((FragmentSchoolTeachingBinding) fragment.binding)
                    .calendarLayout.b();
        }
    }
}

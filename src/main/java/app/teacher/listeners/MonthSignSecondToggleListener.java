/*
 * Click handler for the second section header of the month sign statistics screen, and it flips a
 * flag held on the activity rather than in this listener.
 */
package app.teacher.listeners;

import android.view.View;

import online.pelviro.qxt.module_teacher.R;
import online.pelviro.qxt.module_teacher.activity.TeacherMonthSignDetailStatisticsActivity;

/**
 * Toggles the festival list and keeps the arrow icon in step with festivalExpanded.
 */
public final class MonthSignSecondToggleListener implements View.OnClickListener {
    public final TeacherMonthSignDetailStatisticsActivity activity;

    public MonthSignSecondToggleListener(TeacherMonthSignDetailStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A missing adapter or an empty festival list makes the click a no-op, so the section
        // cannot be opened with nothing in it.
        if (activity.festivalAdapter != null && activity.festivalAdapter.getData().size() > 0) {
            // Closing sets GONE, so the list takes no layout space, and the down arrow shows the
            // closed state, while opening reverses both.
            if (activity.festivalExpanded) {
                activity.festivalExpanded = false;
                activity.binding.recyclerView2.setVisibility(View.GONE);
                activity.binding.ivArrows2.setImageResource(R.mipmap.icon_teacher_down_dark);
            } else {
                activity.festivalExpanded = true;
                activity.binding.recyclerView2.setVisibility(View.VISIBLE);
                activity.binding.ivArrows2.setImageResource(R.mipmap.icon_teacher_up_dark);
            }
        }
    }
}

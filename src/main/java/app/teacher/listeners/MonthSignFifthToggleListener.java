/*
 * Click handler for the fifth section header of the month sign statistics screen. Its expanded
 * flag is stored on the activity, so the state carries over from one click to the next.
 */
package app.teacher.listeners;

import android.view.View;

import online.pelviro.qxt.module_teacher.R;
import online.pelviro.qxt.module_teacher.activity.TeacherMonthSignDetailStatisticsActivity;

/**
 * Toggles the leave-early list and keeps the arrow icon in step with leaveEarlyExpanded.
 */
public final class MonthSignFifthToggleListener implements View.OnClickListener {
    public final TeacherMonthSignDetailStatisticsActivity activity;

    public MonthSignFifthToggleListener(TeacherMonthSignDetailStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With no adapter or an empty list the click does nothing, so an empty section never opens
        // and the flag keeps its value.
        if (activity.leaveEarlyAdapter != null && activity.leaveEarlyAdapter.getData().size() > 0) {
            // Collapsing uses GONE, so the hidden list gives up its space, and the down arrow
            // marks the closed state.
            if (activity.leaveEarlyExpanded) {
                activity.leaveEarlyExpanded = false;
                activity.binding.recyclerView5.setVisibility(View.GONE);
                activity.binding.ivArrows5.setImageResource(R.mipmap.icon_teacher_down_dark);
            } else {
                activity.leaveEarlyExpanded = true;
                activity.binding.recyclerView5.setVisibility(View.VISIBLE);
                activity.binding.ivArrows5.setImageResource(R.mipmap.icon_teacher_up_dark);
            }
        }
    }
}

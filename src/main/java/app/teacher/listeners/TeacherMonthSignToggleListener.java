/*
 * Click handler for the first section header of the month sign statistics screen, and the open or
 * closed state lives on the activity so it lasts between clicks.
 */
package app.teacher.listeners;

import android.view.View;

import online.pelviro.qxt.module_teacher.R;
import online.pelviro.qxt.module_teacher.activity.TeacherMonthSignDetailStatisticsActivity;

/**
 * Toggles the sign-days list open or closed and keeps the arrow icon in step with the
 * signDaysExpanded flag.
 */
public final class TeacherMonthSignToggleListener implements View.OnClickListener {
    public final TeacherMonthSignDetailStatisticsActivity activity;

    public TeacherMonthSignToggleListener(TeacherMonthSignDetailStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With no adapter or no sign days the click is ignored, so an empty section cannot be
        // expanded and the flag stays unchanged.
        if (activity.signDaysAdapter != null && activity.signDaysAdapter.getData().size() > 0) {
            // The flag, the visibility and the arrow change together in each branch, and GONE
            // means a closed list takes no space.
            if (activity.signDaysExpanded) {
                activity.signDaysExpanded = false;
                activity.binding.recyclerView1.setVisibility(View.GONE);
                activity.binding.ivArrows1.setImageResource(R.mipmap.icon_teacher_down_dark);
            } else {
                activity.signDaysExpanded = true;
                activity.binding.recyclerView1.setVisibility(View.VISIBLE);
                activity.binding.ivArrows1.setImageResource(R.mipmap.icon_teacher_up_dark);
            }
        }
    }
}

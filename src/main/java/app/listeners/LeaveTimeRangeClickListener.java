/*
 * Opens the activity's date-time picker for the start time, passing 0 and the current
 * leaveBeginTime, which may still be empty before the first choice.
 */
package app.listeners;

import android.view.View;

import online.pelviro.qxt.module_parent.activity.StudentAsForLeaveActivity;

public final class LeaveTimeRangeClickListener implements View.OnClickListener {
    public final StudentAsForLeaveActivity activity;

    public LeaveTimeRangeClickListener(StudentAsForLeaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        StudentAsForLeaveActivity activity = this.activity;
        activity.showDateTimePicker(0, activity.leaveBeginTime);
    }
}

/*
 * Click handler that closes the leave record list by finishing its activity; the clicked view is
 * not inspected.
 */
package app.listeners;

import android.view.View;

import online.pelviro.qxt.module_parent.activity.StudentAsForLeaveRecordActivity;

public final class LeaveRecordCloseListener implements View.OnClickListener {
    public final StudentAsForLeaveRecordActivity activity;

    public LeaveRecordCloseListener(StudentAsForLeaveRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}

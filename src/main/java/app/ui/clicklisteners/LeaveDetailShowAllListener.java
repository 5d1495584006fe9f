/*
 * Opens the leave audit dialog on click by calling the activity's showAuditDialog with 0 and
 * false. The pending variant passes 1 and true.
 */
package app.ui.clicklisteners;

import android.view.View;

import online.pelviro.qxt.module_class_teacher.activity.StudentAskForLeaveDetailActivity;

public final class LeaveDetailShowAllListener implements View.OnClickListener {
    private final StudentAskForLeaveDetailActivity activity;

    public LeaveDetailShowAllListener(StudentAskForLeaveDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) { this.activity.showAuditDialog(0, false); }
}

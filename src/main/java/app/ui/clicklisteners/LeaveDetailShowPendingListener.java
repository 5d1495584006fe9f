/*
 * Opens the leave audit dialog on click by calling the activity's showAuditDialog with 1 and true.
 * The show-all variant passes 0 and false.
 */
package app.ui.clicklisteners;

import android.view.View;

import online.pelviro.qxt.module_class_teacher.activity.StudentAskForLeaveDetailActivity;

public final class LeaveDetailShowPendingListener implements View.OnClickListener {
    private final StudentAskForLeaveDetailActivity activity;

    public LeaveDetailShowPendingListener(StudentAskForLeaveDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) { this.activity.showAuditDialog(1, true);}
}

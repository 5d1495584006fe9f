/*
 * Click handler that closes the leave detail screen by finishing its activity, whichever view was
 * clicked.
 */
package app.listeners;

import android.view.View;

import online.pelviro.qxt.module_parent.activity.StudentAsForLeaveDetailActivity;

public final class LeaveDetailCloseListener implements View.OnClickListener {
    public final StudentAsForLeaveDetailActivity activity;

    public LeaveDetailCloseListener(StudentAsForLeaveDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}

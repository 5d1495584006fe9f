/*
 * Closes the leave-request detail screen when the bound view is clicked, by calling finish on the
 * activity given at construction.
 */
package app.ui.clicklisteners;

import android.view.View;

import online.pelviro.qxt.module_class_teacher.activity.StudentAskForLeaveDetailActivity;

public final class LeaveDetailFinishListener implements View.OnClickListener {
    private final StudentAskForLeaveDetailActivity activity;

    public LeaveDetailFinishListener(StudentAskForLeaveDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) { this.activity.finish(); }
}

/*
 * Finishes the student leave request activity when its back view is tapped, ignoring which view
 * was clicked.
 */
package app.listeners;

import android.view.View;

import online.pelviro.qxt.module_parent.activity.StudentAsForLeaveActivity;

public final class StudentLeaveBackClickListener implements View.OnClickListener {
    public final StudentAsForLeaveActivity activity;

    public StudentLeaveBackClickListener(StudentAsForLeaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}

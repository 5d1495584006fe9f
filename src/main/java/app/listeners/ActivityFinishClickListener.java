/*
 * Click handler that holds only the leave-request course list screen it was built with and
 * finishes that screen when clicked.
 */
package app.listeners;

import android.view.View;

import online.pelviro.qxt.module_parent.activity.StudentAsForLeaveCourseListActivity;

/**
 * 关闭 StudentAsForLeaveCourseListActivity
 */
public final class ActivityFinishClickListener implements View.OnClickListener {
    public final StudentAsForLeaveCourseListActivity activity;

    public ActivityFinishClickListener(StudentAsForLeaveCourseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}

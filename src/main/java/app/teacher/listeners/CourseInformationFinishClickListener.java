/*
 * Click handler that closes the course information screen by finishing the activity it was built
 * with, and it keeps no other state.
 */
package app.teacher.listeners;

import android.view.View;

import online.pelviro.qxt.module_teacher.activity.CourseInformationActivity;

public final class CourseInformationFinishClickListener implements View.OnClickListener {
    public final CourseInformationActivity activity;

    public CourseInformationFinishClickListener(CourseInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

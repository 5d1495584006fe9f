/*
 * Back button handler for the course details screen. A click finishes the activity it was
 * constructed with, which closes that screen.
 */
package app.listeners;

import android.view.View;

import online.pelviro.qxt.module_parent.activity.CourseDetailsActivity;

public final class CourseDetailsBackListener implements View.OnClickListener {
    private final CourseDetailsActivity activity;

    public CourseDetailsBackListener(CourseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}

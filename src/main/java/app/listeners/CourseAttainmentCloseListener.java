/*
 * Closes CourseAttainmentExperienceActivity when the view it is set on is clicked; the activity is
 * fixed at construction and finish is called on each click.
 */
package app.listeners;

import android.view.View;

import online.pelviro.qxt.module_parent.activity.CourseAttainmentExperienceActivity;

public final /* synthetic */ class CourseAttainmentCloseListener implements View.OnClickListener {
    public final /* synthetic */ CourseAttainmentExperienceActivity activity;

    public /* synthetic */ CourseAttainmentCloseListener(CourseAttainmentExperienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}

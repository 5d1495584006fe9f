/*
 * Click handler that closes the attentions-and-requests screen by finishing the activity passed to
 * its constructor, with no other effect.
 */
package app.teacher.listeners;

import android.view.View;

import online.pelviro.qxt.module_teacher.activity.CourseAttentionsAndRequestsActivity;

public final class CourseAttentionsFinishListener implements View.OnClickListener {
    public final CourseAttentionsAndRequestsActivity activity;

    public CourseAttentionsFinishListener(CourseAttentionsAndRequestsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

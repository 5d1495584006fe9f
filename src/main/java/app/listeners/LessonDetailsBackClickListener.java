/*
 * Closes the lesson details screen when its back view is tapped, by calling finish on the stored
 * activity.
 */
package app.listeners;

import android.view.View;

import online.pelviro.qxt.module_parent.activity.LessonDetailsActivity;

public final class LessonDetailsBackClickListener implements View.OnClickListener {
    public final LessonDetailsActivity activity;

    public LessonDetailsBackClickListener(LessonDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}

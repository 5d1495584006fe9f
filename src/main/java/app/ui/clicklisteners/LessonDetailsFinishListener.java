/*
 * Closes the lesson-details screen when the bound view is clicked, by calling finish on the
 * activity given at construction.
 */
package app.ui.clicklisteners;

import android.view.View;

import online.pelviro.qxt.module_class_teacher.activity.LessonDetailsActivity;

public final class LessonDetailsFinishListener implements View.OnClickListener {
    private final LessonDetailsActivity activity;

    public LessonDetailsFinishListener(LessonDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) { this.activity.finish(); }
}

/*
 * Click handler that finishes the lesson-outcome video upload activity it was built with, closing
 * the screen without starting an upload.
 */
package app.teacher.listeners;

import android.view.View;

import online.pelviro.qxt.module_teacher.activity.LessonOutcomeUploadVideoActivity;

public final class LessonOutcomeCloseClick implements View.OnClickListener {
    public final LessonOutcomeUploadVideoActivity activity;

    public LessonOutcomeCloseClick(LessonOutcomeUploadVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}

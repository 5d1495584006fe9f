/*
 * Click handler that closes the given lesson-outcome upload activity by calling finish on it, so a
 * tap acts as that screen's back action.
 */
package app.teacher.listeners;

import android.view.View;

import online.pelviro.qxt.module_teacher.activity.LessonOutcomeUploadPhotoActivity;

public final class LessonOutcomeUploadBackListener implements View.OnClickListener {
    public final LessonOutcomeUploadPhotoActivity activity;

    public LessonOutcomeUploadBackListener(LessonOutcomeUploadPhotoActivity lessonOutcomeUploadPhotoActivity) {
        this.activity = lessonOutcomeUploadPhotoActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}

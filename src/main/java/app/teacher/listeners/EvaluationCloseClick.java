/*
 * Click handler that finishes the lesson evaluation activity it was built with, leaving the screen
 * without submitting a rating or text.
 */
package app.teacher.listeners;

import android.view.View;

import online.pelviro.qxt.module_teacher.activity.EvaluationForLessonAfterClassActivity;

public final class EvaluationCloseClick implements View.OnClickListener {
    public final EvaluationForLessonAfterClassActivity activity;

    public EvaluationCloseClick(EvaluationForLessonAfterClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}

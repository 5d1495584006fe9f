/*
 * Back-button handler for the learning-outcome screen; it holds only the activity it was built
 * with.
 */
package app.listeners;

import android.view.View;

import online.pelviro.qxt.module_parent.activity.LessonLearningOutcomeActivity;

// 点击直接关掉此 Activity
public final class LessonOutcomeBackClickListener implements View.OnClickListener {
    public final LessonLearningOutcomeActivity activity;

    public LessonOutcomeBackClickListener(LessonLearningOutcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}

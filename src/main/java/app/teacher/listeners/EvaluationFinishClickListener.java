/*
 * Click handler that closes the single-student evaluation screen by finishing the activity passed
 * to its constructor, and nothing else.
 */
package app.teacher.listeners;

import android.view.View;

import online.pelviro.qxt.module_teacher.activity.EvaluationForStudentAfterClassActivity;

public final class EvaluationFinishClickListener implements View.OnClickListener {
    public final EvaluationForStudentAfterClassActivity activity;

    public EvaluationFinishClickListener(EvaluationForStudentAfterClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

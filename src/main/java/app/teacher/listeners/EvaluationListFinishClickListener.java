/*
 * Click handler that closes the student evaluation list screen by finishing the activity it was
 * given, without touching any other state.
 */
package app.teacher.listeners;

import android.view.View;

import online.pelviro.qxt.module_teacher.activity.EvaluationForStudentListAfterClassActivity;

public final class EvaluationListFinishClickListener implements View.OnClickListener {
    public final EvaluationForStudentListAfterClassActivity activity;

    public EvaluationListFinishClickListener(EvaluationForStudentListAfterClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

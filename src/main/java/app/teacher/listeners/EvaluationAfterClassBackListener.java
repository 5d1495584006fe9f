/*
 * Click handler that closes the given evaluation-after-class activity by calling finish on it, so
 * a tap acts as that screen's back action.
 */
package app.teacher.listeners;

import android.view.View;

import online.pelviro.qxt.module_teacher.activity.EvaluationAfterClassActivity;

public final class EvaluationAfterClassBackListener implements View.OnClickListener {
    public final EvaluationAfterClassActivity activity;

    public EvaluationAfterClassBackListener(EvaluationAfterClassActivity evaluationAfterClassActivity) {
        this.activity = evaluationAfterClassActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}

/*
 * Click handler that closes the given evaluation-after-class manager activity by calling finish on
 * it, so a tap acts as that screen's back action.
 */
package app.teacher.listeners;

import android.view.View;

import online.pelviro.qxt.module_teacher.activity.EvaluationAfterClassManagerActivity;

public final class EvaluationAfterClassManagerBackListener implements View.OnClickListener {
    public final EvaluationAfterClassManagerActivity activity;

    public EvaluationAfterClassManagerBackListener(EvaluationAfterClassManagerActivity evaluationAfterClassManagerActivity) {
        this.activity = evaluationAfterClassManagerActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}

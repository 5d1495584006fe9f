/*
 * Opens the after-class evaluation screen for the activity's lesson and open class as a per-lesson
 * evaluation, with IsSummaryEvaluate false and isCanChange false. The summary handler uses the
 * same route and extra keys and differs only in that first flag, so the two must change together.
 */
package app.teacher.listeners;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Objects;

import online.pelviro.qxt.module_teacher.activity.EvaluationAfterClassManagerActivity;

public final class EvaluationAfterClassNormalClick implements View.OnClickListener {
    public final EvaluationAfterClassManagerActivity activity;

    public EvaluationAfterClassNormalClick(EvaluationAfterClassManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        EvaluationAfterClassManagerActivity activity = this.activity;
        Objects.requireNonNull(activity);
        ARouter.getInstance().build("/teacher/evaluation_after_class")
            .withString("lessonId", activity.lessonId)
            .withString("OpenClassID", activity.openClassId)
            .withBoolean("IsSummaryEvaluate", false)
            .withBoolean("isCanChange", false)
            .navigation();
    }
}

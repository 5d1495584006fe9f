/*
 * Click handler that uses ARouter to open the lesson evaluation route, passing along the
 * activity's current evaluation settings.
 */
package app.teacher.listeners;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.module_teacher.activity.EvaluationAfterClassActivity;

public final class EvaluationLessonNavListener implements View.OnClickListener {
    public final EvaluationAfterClassActivity activity;

    public EvaluationLessonNavListener(EvaluationAfterClassActivity evaluationAfterClassActivity) {
        this.activity = evaluationAfterClassActivity;
    }

    @Override
    public final void onClick(View view) {
        // The four extras are read from the activity when the click happens, not when the listener
        // is built, so later changes to those fields reach the next screen.
        ARouter.getInstance().build("/teacher/evaluation_for_Lesson_after_class").withBoolean("IsSummaryEvaluate", this.activity.isSummaryEvaluate).withString("lessonId", this.activity.lessonId).withString("OpenClassID", this.activity.openClassId).withBoolean("isCanChange", this.activity.isCanChange).navigation();
    }
}

/*
 * Click handler that uses ARouter to open the student-list evaluation route, passing along the
 * activity's current evaluation settings.
 */
package app.teacher.listeners;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.module_teacher.activity.EvaluationAfterClassActivity;

public final class EvaluationStudentNavListener implements View.OnClickListener {
    public final EvaluationAfterClassActivity activity;

    public EvaluationStudentNavListener(EvaluationAfterClassActivity evaluationAfterClassActivity) {
        this.activity = evaluationAfterClassActivity;
    }

    @Override
    public final void onClick(View view) {
        // The extras are read from the activity when the click happens, not when the listener is
        // built, so the opened screen sees the latest values of these four fields.
        ARouter.getInstance().build("/teacher/evaluation_for_student_list_after_class").withBoolean("IsSummaryEvaluate", this.activity.isSummaryEvaluate).withString("lessonId", this.activity.lessonId).withString("OpenClassID", this.activity.openClassId).withBoolean("isCanChange", this.activity.isCanChange).navigation();
    }
}

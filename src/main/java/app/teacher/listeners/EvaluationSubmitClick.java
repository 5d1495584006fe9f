/*
 * Checks the evaluation form before anything is sent, then asks for confirmation. A zero rating is
 * rejected first and empty text second, each with its own toast. When both checks pass, it opens a
 * confirmation dialog: the cancel button only dismisses it, and the confirm button hands off to
 * EvaluationConfirmClick, which does the actual submission.
 */
package app.teacher.listeners;

import android.text.TextUtils;
import android.view.View;

import online.pelviro.qxt.common_base.custom.OperationRemindDialog;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_teacher.activity.EvaluationForLessonAfterClassActivity;

public final class EvaluationSubmitClick implements View.OnClickListener {
    public final EvaluationForLessonAfterClassActivity activity;

    public EvaluationSubmitClick(EvaluationForLessonAfterClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        EvaluationForLessonAfterClassActivity activity = this.activity;
        // The rating is checked before the text, so a form missing both reports only the missing
        // rating.
        if (activity.binding.ratingBar.getRating() <= 0.0f) {
            XToastUtils.show2("请对课程进行评价");
        } else if (TextUtils.isEmpty(activity.binding.etEvaluate.getContentText())) {
            XToastUtils.show2("请输入评价内容");
        } else {
            OperationRemindDialog operationRemindDialog = new OperationRemindDialog(activity, "提交后，评价内容将向学校、 机构展示，您确定现在提交吗？");
            OperationRemindDialog.OnNegativeClickListener onNegativeClickListener = operationRemindDialog::dismiss;
            operationRemindDialog.cancelButton.setText("取消");
            operationRemindDialog.negativeListener = onNegativeClickListener;
            EvaluationConfirmClick evaluationConfirmClick = new EvaluationConfirmClick(activity, operationRemindDialog);
            operationRemindDialog.confirmButton.setText("确定");
            operationRemindDialog.positiveListener = evaluationConfirmClick;
            operationRemindDialog.show();
        }
    }
}

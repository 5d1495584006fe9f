/*
 * Checks the evaluation form and asks for confirmation before anything is submitted. The rating
 * must be above zero and the text must be non-empty, tested in that order, and a toast reports the
 * first failure. In the dialog, cancel dismisses it and confirm hands off to
 * EvaluationSubmitConfirmListener, which reads the form again at that moment.
 */
package app.teacher.listeners;

import android.text.TextUtils;
import android.view.View;

import online.pelviro.qxt.common_base.custom.OperationRemindDialog;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_teacher.activity.EvaluationForStudentAfterClassActivity;

public final class EvaluationSubmitClickListener implements View.OnClickListener {
    public final EvaluationForStudentAfterClassActivity activity;

    public EvaluationSubmitClickListener(EvaluationForStudentAfterClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        float rating = activity.binding.ratingBar.getRating();
        if (rating <= 0) {
            XToastUtils.show2("请对学生进行评价");
            return;
        }
        String evaluateStr = activity.binding.etEvaluate.getContentText();
        // TextUtils.isEmpty counts both null and an empty string as missing text.
        if (TextUtils.isEmpty(evaluateStr)) {
            XToastUtils.show2("请输入评价内容");
            return;
        }
        //提交评论前，弹窗提示
        OperationRemindDialog operationRemindDialog = new OperationRemindDialog(activity, "提交后，评价内容将向学校、 机构展示，您确定现在提交吗？");
        operationRemindDialog.cancelButton.setText("取消");
        operationRemindDialog.negativeListener = cancelAction(operationRemindDialog);
        operationRemindDialog.confirmButton.setText("确定");
        operationRemindDialog.positiveListener = confirmAction(activity, operationRemindDialog);
        operationRemindDialog.show();
    }

    private static EvaluationSubmitConfirmListener confirmAction(EvaluationForStudentAfterClassActivity activity, OperationRemindDialog operationRemindDialog) {
        return new EvaluationSubmitConfirmListener(activity, operationRemindDialog);
    }

    private static OperationRemindDialog.OnNegativeClickListener cancelAction(OperationRemindDialog operationRemindDialog) {
        // The method reference is bound to this dialog instance, so cancel closes exactly the
        // dialog being shown.
        return operationRemindDialog::dismiss;
    }
}

/*
 * Asks for confirmation before the class record is submitted, warning that a confirmed record can
 * no longer be changed. It builds an OperationRemindDialog whose cancel button only dismisses it
 * and whose confirm button runs SubmitConfirmListener, which receives the dialog so it can close
 * it.
 */
package app.tour.listener;

import android.view.View;

import online.pelviro.qxt.common_base.custom.OperationRemindDialog;
import online.pelviro.qxt.module_tour_teacher.activity.LessonTourClassRecordActivity;

public final class SubmitConfirmClickListener implements View.OnClickListener {
    public final LessonTourClassRecordActivity activity;

    public SubmitConfirmClickListener(LessonTourClassRecordActivity lessonTourClassRecordActivity) {
        this.activity = lessonTourClassRecordActivity;
    }

    @Override
    public final void onClick(View view) {
        LessonTourClassRecordActivity lessonTourClassRecordActivity = this.activity;
        OperationRemindDialog operationRemindDialog = new OperationRemindDialog(lessonTourClassRecordActivity, "巡课记录确认后，不能再修改，是否继续确认？");
        OperationRemindDialog.OnNegativeClickListener negativeClickListener = operationRemindDialog::dismiss;
        operationRemindDialog.cancelButton.setText("取消");
        operationRemindDialog.negativeListener = negativeClickListener;
        SubmitConfirmListener submitConfirmListener = new SubmitConfirmListener(lessonTourClassRecordActivity, operationRemindDialog);
        operationRemindDialog.confirmButton.setText("确定");
        operationRemindDialog.positiveListener = submitConfirmListener;
        // show comes last, so both labels and both listeners are assigned before the user can
        // press anything.
        operationRemindDialog.show();
    }
}

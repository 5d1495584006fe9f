/*
 * Runs when the teacher confirms the evaluation. It closes the dialog, builds one evaluate item
 * per selected student from the current form values, and sends the whole list in one request whose
 * result goes to SubmitEvaluationCallback.
 */
package app.teacher.listeners;

import java.util.ArrayList;

import online.pelviro.qxt.common_base.custom.OperationRemindDialog;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.module_teacher.activity.EvaluationForStudentAfterClassActivity;
import online.pelviro.qxt.module_teacher.entity.TeacherEvaluateItem;
import online.pelviro.qxt.module_teacher.http.HttpTeacherUtils;

public final class EvaluationSubmitConfirmListener implements OperationRemindDialog.OnPositiveClickListener {
    public final EvaluationForStudentAfterClassActivity activity;
    public final OperationRemindDialog dialog;

    public EvaluationSubmitConfirmListener(EvaluationForStudentAfterClassActivity activity, OperationRemindDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onPositiveClick() {
        dialog.dismiss();
        String evaluateStr = activity.binding.etEvaluate.getContentText();
        // The cast drops any fraction of the rating, so 3.5 stars is sent as score 3.
        int evaluationInt = (int) activity.binding.ratingBar.getRating();
        ArrayList<TeacherEvaluateItem> list = new ArrayList<>();
        // Every item carries the same text, score, class and teacher, and only the student id
        // differs, so an empty id list sends an empty list.
        for (String studentId : activity.studentIdList) {
            TeacherEvaluateItem item = new TeacherEvaluateItem();
            // Summary evaluations leave the lesson id unset, and lesson-level ones carry
            // activity.lessonId.
            if (!activity.isSummaryEvaluate) {
                item.setLessonID(activity.lessonId);
            }
            item.setOpenClassID(activity.openClassId);
            item.setEvaluateType(2);//填2
            item.setEvaluateContent(evaluateStr);
            item.setEvaluateScore(evaluationInt);
            item.setUserId(AccountUtils.getInstance().getUserId());
            item.setIsSummaryEvaluate(activity.isSummaryEvaluate);
            item.setStudentID(studentId);
            item.setTeacherID(AccountUtils.getInstance().getDefaultTeacherId());
            list.add(item);
        }
        HttpTeacherUtils.getInstance().insertTeacherEvaluates(activity, list, new EvaluationForStudentAfterClassActivity.SubmitEvaluationCallback(activity));
    }
}

/*
 * Runs when the teacher confirms the submit dialog. It closes the dialog and packs the rating and
 * text from the evaluation activity into one TeacherEvaluateItem. The item also carries the open
 * class, the summary flag, and the teacher and user ids from AccountUtils. A one-element list
 * holding the item is sent through HttpTeacherUtils, and the reply is handled by the activity's
 * SubmitEvaluationCallback.
 */
package app.teacher.listeners;

import android.app.Dialog;

import java.util.ArrayList;
import java.util.Objects;

import online.pelviro.qxt.common_base.custom.OperationRemindDialog;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.module_teacher.activity.EvaluationForLessonAfterClassActivity;
import online.pelviro.qxt.module_teacher.entity.TeacherEvaluateItem;
import online.pelviro.qxt.module_teacher.http.HttpTeacherUtils;

public final class EvaluationConfirmClick implements OperationRemindDialog.OnPositiveClickListener {
    public final EvaluationForLessonAfterClassActivity activity;
    public final OperationRemindDialog dialog;

    public EvaluationConfirmClick(EvaluationForLessonAfterClassActivity activity, OperationRemindDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onPositiveClick() {
        EvaluationForLessonAfterClassActivity activity = this.activity;
        Dialog dialog = this.dialog;
        Objects.requireNonNull(activity);
        // The dialog is dismissed before the request is built, so it is already gone while the
        // request is in flight.
        dialog.dismiss();
        String contentText = activity.binding.etEvaluate.getContentText();
        // The cast drops any fraction, so a 3.5 rating is sent as 3.
        int rating = (int) activity.binding.ratingBar.getRating();
        ArrayList<TeacherEvaluateItem> arrayList = new ArrayList<>();
        TeacherEvaluateItem teacherEvaluateItem = new TeacherEvaluateItem();
        // Summary evaluations are sent without a lesson id; only a per-lesson evaluation sets one.
        if (!activity.isSummaryEvaluate) {
            teacherEvaluateItem.setLessonID(activity.lessonId);
        }
        teacherEvaluateItem.setOpenClassID(activity.openClassId);
        teacherEvaluateItem.setEvaluateType(1);
        teacherEvaluateItem.setEvaluateContent(contentText);
        teacherEvaluateItem.setEvaluateScore(rating);
        teacherEvaluateItem.setIsSummaryEvaluate(activity.isSummaryEvaluate);
        teacherEvaluateItem.setTeacherID(AccountUtils.getInstance().getDefaultTeacherId());
        teacherEvaluateItem.setUserId(AccountUtils.getInstance().getUserId());
        arrayList.add(teacherEvaluateItem);
        HttpTeacherUtils.getInstance().insertTeacherEvaluates(activity, arrayList, new EvaluationForLessonAfterClassActivity.SubmitEvaluationCallback(activity));
    }
}

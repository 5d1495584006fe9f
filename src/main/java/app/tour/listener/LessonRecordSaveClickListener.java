/*
 * Decides what happens when the user asks to fill in the lesson's inspection record from the
 * lesson information screen, reading the activity's courseDetail. If the lesson time from
 * getLessonTimeB is still ahead, a one-button dialog asks the user to wait until the lesson has
 * started. Otherwise, with neither a log ID nor sign info, a dialog asks for the school sign-in
 * first; in all remaining cases the record screen opens through openClassRecord.
 */
package app.tour.listener;

import android.text.TextUtils;
import android.view.View;

import java.util.Calendar;

import online.pelviro.qxt.common_base.custom.CustomOneButtonDialog;
import online.pelviro.qxt.module_tour_teacher.activity.LessonInformationActivity;

public final class LessonRecordSaveClickListener implements View.OnClickListener {
    public final LessonInformationActivity activity;

    public LessonRecordSaveClickListener(LessonInformationActivity lessonInformationActivity) {
        this.activity = lessonInformationActivity;
    }

    @Override
    public final void onClick(View view) {
        LessonInformationActivity lessonInformationActivity = this.activity;
        // Without class info the click does nothing at all.
        if (lessonInformationActivity.courseDetail.getClassInfo() != null) {
            CustomOneButtonDialog.Builder builder;
            // A null lesson time counts as already reached, and a time equal to now also passes
            // because the check is less-or-equal.
            if (lessonInformationActivity.courseDetail.getClassInfo().getLessonTimeB() == null || lessonInformationActivity.courseDetail.getClassInfo().getLessonTimeB().getTimeInMillis() <= Calendar.getInstance().getTimeInMillis()) {
                if (TextUtils.isEmpty(lessonInformationActivity.courseDetail.getClassInfo().getLogID()) && lessonInformationActivity.courseDetail.getSignInfo() == null) {
                    builder = new CustomOneButtonDialog.Builder(lessonInformationActivity.context, false);
                    builder.content = "巡课记录需在到校考勤签到后填写";
                    builder.title = "提示";
                    AcknowledgeDismissListener acknowledgeDismissListener = AcknowledgeDismissListener.INSTANCE;
                    builder.confirmText = "我知道了";
                    builder.confirmListener = acknowledgeDismissListener;
                    builder.build().show();
                } else if (!TextUtils.isEmpty(lessonInformationActivity.courseDetail.getClassInfo().getLogID())) {
                    // An existing log ID takes priority even when sign info is present and passes
                    // false; only signed in without a log ID passes true.
                    lessonInformationActivity.openClassRecord(false);
                } else {
                    lessonInformationActivity.openClassRecord(true);
                }
            } else {
                builder = new CustomOneButtonDialog.Builder(lessonInformationActivity.context, false);
                builder.content = "请在本节课上课后再填写巡课记录";
                builder.title = "提示";
                ReminderDismissListener reminderDismissListener = ReminderDismissListener.INSTANCE;
                builder.confirmText = "我知道了";
                builder.confirmListener = reminderDismissListener;
                builder.build().show();
            }
        }
    }
}

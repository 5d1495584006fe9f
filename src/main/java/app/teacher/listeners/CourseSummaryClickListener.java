/*
 * Handles the course summary entry. The summary evaluation page opens only once the open-class end
 * date has been reached, and otherwise a one-button notice says to wait. A finished lesson shows
 * the activity's suspended dialog instead.
 */
package app.teacher.listeners;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.common_base.custom.CustomOneButtonDialog;
import online.pelviro.qxt.module_teacher.activity.CourseInformationActivity;

/**
 * 课程信息页课程总评点击事件监听器
 */
public final class CourseSummaryClickListener implements View.OnClickListener {

    public final CourseInformationActivity activity;

    public CourseSummaryClickListener(CourseInformationActivity activity) {
        this.activity = activity;
    }

    /**
     * 课程总评点击事件
     */
    @Override
    public void onClick(View v) {
        // Stays false unless an end date exists and has been reached, so a missing end date also
        // leads to the notice.
        boolean canEvaluate = false;
        if (activity.lessonFinished) {
            activity.showSuspendedDialog();
        } else {
            if (activity.lesson.getOpenClassEndDate() != null) {
                // 判断是否达到结课时间
                long currentTime = System.currentTimeMillis();
                // Compared in epoch milliseconds, and the bound is inclusive. At the exact end
                // instant evaluation is allowed, and one millisecond earlier the notice is shown.
                if (currentTime >= activity.lesson.getOpenClassEndDate().getTimeInMillis()) {
                    canEvaluate = true;
                }
            }
            if (canEvaluate) {
                // 跳转到课程评价页面
                ARouter.getInstance().build("/teacher/evaluation_after_class")
                        .withString("lessonId", activity.lessonId)
                        .withString("OpenClassID", activity.lesson.getOpenClassID())
                        .withBoolean("IsSummaryEvaluate", true)
                        .navigation();
            } else {
                // 提示还未结课，不可评价
                CustomOneButtonDialog.Builder builder = new CustomOneButtonDialog.Builder(activity.context, false);
                builder.content = "课程总评需等到结课日期后评价";
                builder.title = "提示";
                builder.confirmText = "我知道了";
                // This notice confirms through the shared negative listener, while the evaluate
                // notice uses the positive one.
                builder.confirmListener = CourseInfoDialogNegativeListener.instance;
                CustomOneButtonDialog confirmDialog = builder.build();
                confirmDialog.show();
            }
        }
    }

}

/*
 * Handles the course-evaluation entry on the course information page. A finished lesson shows the
 * activity's suspended dialog. A lesson with status 0 gets a one-button notice. Any other status
 * opens the after-class evaluation page for this lesson and open class, with IsSummaryEvaluate set
 * to false.
 */
package app.teacher.listeners;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.common_base.custom.CustomOneButtonDialog;
import online.pelviro.qxt.module_teacher.activity.CourseInformationActivity;

/**
 * 课程信息页课程评价点击事件监听器
 */
public final class CourseEvaluateClickListener implements View.OnClickListener {

    public final CourseInformationActivity activity;

    public CourseEvaluateClickListener(CourseInformationActivity activity) {
        this.activity = activity;
    }

    /**
     * 课程评价点击事件
     */
    @Override
    public void onClick(View v) {
        if (activity.lessonFinished) {
            activity.showSuspendedDialog();
        } else {
            // Only status 0 blocks evaluation here, and every other status value is let through.
            if (activity.lesson.getLessonStatus() == 0) {
                CustomOneButtonDialog.Builder builder = new CustomOneButtonDialog.Builder(activity.context, false);
                builder.content = "请在开始上课后再进行课程评价";
                builder.title = "提示";
                builder.confirmText = "我知道了";
                builder.confirmListener = CourseInfoDialogPositiveListener.instance;
                CustomOneButtonDialog confirmDialog = builder.build();
                confirmDialog.show();
            } else {
                // 跳转到课程评价页面
                ARouter.getInstance().build("/teacher/evaluation_after_class")
                        .withString("lessonId", activity.lessonId)
                        .withString("OpenClassID", activity.lesson.getOpenClassID())
                        .withBoolean("IsSummaryEvaluate", false)
                        .navigation();
            }
        }
    }

}

/*
 * Opens the course evaluation screen for the lesson shown on the details screen. When the lesson
 * is flagged as stopped, it shows the stopped-lesson dialog instead.
 */
package app.listeners;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.common_base.utils.ProductUtils;
import online.pelviro.qxt.module_parent.activity.LessonDetailsActivity;

public final class LessonEvaluateClickListener implements View.OnClickListener {
    public final LessonDetailsActivity activity;

    public LessonEvaluateClickListener(LessonDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LessonDetailsActivity activity = this.activity;
        if (activity.isLessonStopped) {
            activity.showStoppedDialog();
        } else {
            // isCanModify is true only when lesson status is 1, overClass is 1 and endCourseStatus
            // is not 30; status 1, overClass 1 and endCourseStatus 30 give false. lessonName joins
            // the product and active class names via ProductUtils.
            ARouter.getInstance().build("/parent/course_evaluate")
                    .withString("lessonId", activity.lessonInfo.getLessonID())
                    .withString("OpenClassID", activity.lessonInfo.getOpenClassID())
                    .withString("lessonName", ProductUtils.joinProductName(activity.lessonInfo.getProductName(), activity.lessonInfo.getActiveClassName()))
                    .withBoolean("isCanModify", activity.lessonInfo.getLessonStatus() == 1 && activity.lessonInfo.getOverClass() == 1 && activity.lessonInfo.getEndCourseStatus() != 30).navigation();
        }
    }
}

/*
 * Handles the learning-outcome button on the lesson details screen. A stopped lesson shows the
 * host's stopped dialog. Otherwise the outcome screen opens with the lesson's ids, a display name
 * joined from product and class names, and an edit permission flag.
 */
package app.listeners;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.common_base.utils.ProductUtils;
import online.pelviro.qxt.module_parent.activity.LessonDetailsActivity;

// 学习成果按钮
public final class LessonDetailsButtonListener implements View.OnClickListener {
    public final LessonDetailsActivity host;

    public LessonDetailsButtonListener(LessonDetailsActivity host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        LessonDetailsActivity activity = host;
        if (activity.isLessonStopped) {
            host.showStoppedDialog();
        } else {
            // isCanModify examples: ordinal 1 with status 0 gives false; ordinal 2 with status 0
            // and end status 10 gives true; end status 30 gives false for any lesson.
            ARouter.getInstance().build("/parent/course_attainment_experience")
                    .withString("lessonId", activity.lessonInfo.getLessonID())
                    .withString("OpenClassID", activity.lessonInfo.getOpenClassID())
                    .withString("EnrollmentID", activity.lessonInfo.getEnrollmentID())
                    .withString("lessonName", ProductUtils.joinProductName(activity.lessonInfo.getProductName(), activity.lessonInfo.getActiveClassName()))
                    // 第一讲且未开课不能修改，结课状态为30时不能修改
                    .withBoolean("isCanModify", !(activity.lessonInfo.getOrdinal() == 1 &&
                            activity.lessonInfo.getLessonStatus() == 0) && activity.lessonInfo.getEndCourseStatus() != 30)
                    .navigation();
        }
    }
}

/*
 * Opens the single picture upload screen for the shown lesson, or shows the stopped-lesson dialog
 * when the lesson is flagged as stopped.
 */
package app.listeners;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.module_parent.activity.LessonDetailsActivity;

public final class LessonPictureUploadClickListener implements View.OnClickListener {
    public final LessonDetailsActivity activity;

    public LessonPictureUploadClickListener(LessonDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LessonDetailsActivity activity = this.activity;
        if (activity.isLessonStopped) {
            activity.showStoppedDialog();
        } else {
            // Uses the same isCanModify rule as the evaluation route: status 1, overClass 1 and
            // endCourseStatus not 30. Unlike that route, no lessonName is sent.
            ARouter.getInstance().build("/parent/single_picture_upload")
                    .withString("lessonId", activity.lessonInfo.getLessonID())
                    .withString("OpenClassID", activity.lessonInfo.getOpenClassID())
                    .withBoolean("isCanModify", activity.lessonInfo.getLessonStatus() == 1 && activity.lessonInfo.getOverClass() == 1 && activity.lessonInfo.getEndCourseStatus() != 30).navigation();
        }
    }
}

/*
 * Opens the teaching plan management list through an ARouter path, passing the current lesson's id
 * as the lessonId extra. activity.lesson must be set before the first click.
 */
package app.teacher.listeners;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.module_teacher.activity.CourseInformationActivity;

public final class TeachingPlanNavigateClickListener implements View.OnClickListener {
    public final CourseInformationActivity activity;

    public TeachingPlanNavigateClickListener(CourseInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ARouter.getInstance()
               .build("/teacher/teaching_plan_manage_platform_list")
               .withString("lessonId", activity.lesson.getLessonID())
               .navigation();
    }
}

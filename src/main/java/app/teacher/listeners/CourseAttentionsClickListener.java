/*
 * Opens the attentions-and-requests screen through ARouter for the course information activity's
 * lesson, with contentType 1. The sibling requests listener uses the same route with contentType
 * 0.
 */
package app.teacher.listeners;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.module_teacher.activity.CourseInformationActivity;

public final class CourseAttentionsClickListener implements View.OnClickListener {
    public final CourseInformationActivity activity;

    public CourseAttentionsClickListener(CourseInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // activity.lesson is read at click time, so the lesson held at that moment is the one
        // serialized into the route.
        ARouter.getInstance()
                .build("/teacher/course_attentions_and_requests")
                .withInt("contentType", 1)
                .withSerializable("lesson", activity.lesson)
                .navigation();
    }
}

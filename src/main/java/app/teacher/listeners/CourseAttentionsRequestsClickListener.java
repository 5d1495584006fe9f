/*
 * Opens the same attentions-and-requests route as CourseAttentionsClickListener, but with
 * contentType 0, and passes the activity's current lesson as a Serializable extra.
 */
package app.teacher.listeners;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.module_teacher.activity.CourseInformationActivity;

public final class CourseAttentionsRequestsClickListener implements View.OnClickListener {
    public final CourseInformationActivity activity;

    public CourseAttentionsRequestsClickListener(CourseInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Only contentType differs from the attentions listener, so a change to the route or its
        // extras must be made in both.
        ARouter.getInstance()
                .build("/teacher/course_attentions_and_requests")
                .withInt("contentType", 0)
                .withSerializable("lesson", activity.lesson)
                .navigation();
    }
}

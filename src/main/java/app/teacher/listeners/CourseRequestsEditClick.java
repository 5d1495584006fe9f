/*
 * Opens the editor for a lesson's course requirement or note, but only before the lesson starts.
 * The content type, current text and lesson id go along as route extras, and request code 100
 * returns the editor's result to this activity.
 */
package app.teacher.listeners;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_teacher.activity.CourseAttentionsAndRequestsActivity;

public final class CourseRequestsEditClick implements View.OnClickListener {
    public final CourseAttentionsAndRequestsActivity activity;

    public CourseRequestsEditClick(CourseAttentionsAndRequestsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CourseAttentionsAndRequestsActivity activity = this.activity;
        // The comparison is strict, so editing is refused once the start time is reached, and also
        // when the lesson has no start time.
        if (activity.lesson.getLessonTimeB() != null && System.currentTimeMillis() < activity.lesson.getLessonTimeB().getTimeInMillis()) {
            ARouter.getInstance().build("/teacher/add_and_modify_attentions_and_requests")
                .withInt("contentType", activity.contentType)
                .withString("content", activity.content)
                .withString("lessonId", activity.lesson.getLessonID())
                .navigation(activity, 100);
        } else {
            String contentName = activity.contentType == 0 ? "课程要求" : "注意事项";
            XToastUtils.show2(contentName + "可编辑时间截止到该节课的上课前");
        }
    }
}

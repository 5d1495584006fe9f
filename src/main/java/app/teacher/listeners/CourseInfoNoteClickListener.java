/*
 * Handles clicks on the lesson note in course information. A finished lesson shows the suspended
 * dialog; otherwise the attentions-and-requests screen opens with contentType 1.
 */
package app.teacher.listeners;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.common_base.entity.LessonsExByTeacher;
import online.pelviro.qxt.module_teacher.activity.CourseInformationActivity;

public final class CourseInfoNoteClickListener implements View.OnClickListener {
    public final CourseInformationActivity activity;

    public CourseInfoNoteClickListener(CourseInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The finished check comes first, so a finished lesson never navigates, even when it has a
        // note.
        if(activity.lessonFinished){
            activity.showSuspendedDialog();
        } else {
            LessonsExByTeacher lesson = activity.lesson;
            // With no lesson, or a null or empty note, the click does nothing, because
            // TextUtils.isEmpty treats null as empty.
            if (lesson != null && !TextUtils.isEmpty(lesson.getNote())) {
                ARouter.getInstance()
                        .build("/teacher/course_attentions_and_requests")
                        .withInt("contentType", 1)
                        .withSerializable("lesson", activity.lesson)
                        .navigation();
            }
        }
    }
}

/*
 * Shared click handler for the personal center. It opens the course-and-lesson list page through
 * ARouter, passing a fixed title and contentType 0 as extras.
 */
package app.tour.teacher.classlist;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class PersonalCenterCourseRecordClickListener implements View.OnClickListener {
    public static final PersonalCenterCourseRecordClickListener instance = new PersonalCenterCourseRecordClickListener();
    @Override
    public final void onClick(View v) {
        ARouter.getInstance().build("/tour_teacher/course_and_lesson_list")
                .withString("title", "巡课记录")
                .withInt("contentType", 0).navigation();
    }
}

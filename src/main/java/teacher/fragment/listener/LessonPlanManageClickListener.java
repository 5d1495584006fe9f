/*
 * Stateless shared click handler that opens /teacher/course_and_lesson_list with contentType 0 and
 * the title "教案管理". The achievement and evaluation listeners reuse that route with contentType 1
 * and 2.
 */
package teacher.fragment.listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class LessonPlanManageClickListener implements View.OnClickListener {
    public static final LessonPlanManageClickListener INSTANCE = new LessonPlanManageClickListener();

    @Override
    public final void onClick(View view) {
        ARouter.getInstance().build("/teacher/course_and_lesson_list")
                .withInt("contentType", 0)
                .withString("title", "教案管理")
                .navigation();
    }
}

/*
 * Stateless shared click handler that opens /teacher/course_and_lesson_list with contentType 2 and
 * the title "我的评价".
 */
package teacher.fragment.listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class MyEvaluationClickListener implements View.OnClickListener {
    public static final MyEvaluationClickListener INSTANCE = new MyEvaluationClickListener();

    @Override
    public final void onClick(View view) {
        // contentType 2 is what separates this page from the ones opened with 0 and 1.
        ARouter.getInstance().build("/teacher/course_and_lesson_list")
                .withInt("contentType", 2)
                .withString("title", "我的评价")
                .navigation();
    }
}

/*
 * Stateless shared click handler that opens /teacher/course_and_lesson_list with contentType 1 and
 * the title "我的成果".
 */
package teacher.fragment.listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class MyAchievementClickListener implements View.OnClickListener {
    public static final MyAchievementClickListener INSTANCE = new MyAchievementClickListener();

    /**
     * Both extras go to the same route used for lesson plans and evaluations; only contentType and
     * title differ.
     */
    @Override
    public final void onClick(View view) {
        // contentType: 0教案管理, 1, 我的成果, 2我的评价
        ARouter.getInstance().build("/teacher/course_and_lesson_list")
                .withInt("contentType", 1)
                .withString("title", "我的成果")
                .navigation();
    }
}

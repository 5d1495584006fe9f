/*
 * Stateless click handler that opens the my-course type route with type 60. Its sibling handlers
 * differ only in the type value, 10 and 30.
 */
package app.parent.click;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class MyCourseType60Click implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // 我的课程
        ARouter.getInstance()
                .build("/parent/my_course_type")
                .withInt("type", 60)
                .navigation();
    }

    public static final MyCourseType60Click instance = new MyCourseType60Click();
}

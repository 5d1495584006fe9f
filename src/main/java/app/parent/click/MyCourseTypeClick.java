/*
 * Stateless click handler that opens the my-course type route with type 10. Its sibling handlers
 * differ only in the type value, 30 and 60.
 */
package app.parent.click;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class MyCourseTypeClick implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        // 我的课程
        ARouter.getInstance()
                .build("/parent/my_course_type")
                .withInt("type", 10)
                .navigation();
    }

    public static final MyCourseTypeClick instance = new MyCourseTypeClick();
}

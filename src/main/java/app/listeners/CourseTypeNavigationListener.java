/*
 * Stateless click handler, shared through INSTANCE, that routes to the my-course-type screen with
 * the int extra type set to 30.
 */
package app.listeners;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class CourseTypeNavigationListener implements View.OnClickListener {
    public static final CourseTypeNavigationListener INSTANCE = new CourseTypeNavigationListener();

    @Override
    public final void onClick(View view) {
        ARouter.getInstance().build("/parent/my_course_type").withInt("type", 30).navigation();
    }
}

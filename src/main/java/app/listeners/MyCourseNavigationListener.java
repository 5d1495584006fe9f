/*
 * Stateless click handler, shared through INSTANCE, that routes to the my-course screen with no
 * extras.
 */
package app.listeners;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class MyCourseNavigationListener implements View.OnClickListener {
    public static final MyCourseNavigationListener INSTANCE = new MyCourseNavigationListener();

    @Override
    public final void onClick(View view) {
        ARouter.getInstance().build("/parent/my_course").navigation();
    }
}

/*
 * Opens the course details screen in view-only mode for the order shown on
 * StudentOrderDetailsActivity.
 */
package app.listeners;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Objects;

import online.pelviro.qxt.module_parent.activity.StudentOrderDetailsActivity;

public final class CourseDetailsNavigationListener implements View.OnClickListener {
    public final StudentOrderDetailsActivity activity;

    public CourseDetailsNavigationListener(StudentOrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        StudentOrderDetailsActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // With no order loaded there are no IDs to pass, so the click does nothing.
        if (activity.orderItem == null) {
            return;
        }
        // The product ID and open-class ID both come from the same order, and isOnlyShow is always
        // true from this listener.
        ARouter.getInstance().build("/parent/course_details").withString("productID", activity.orderItem.getProductID()).withString("openClassId", activity.orderItem.getOpenClassID()).withBoolean("isOnlyShow", true).navigation();
    }
}

/*
 * Opens the course details screen for the order shown on the order details screen, passing its
 * product id and open-class id through the router.
 */
package app.listeners;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.module_parent.activity.StudentOrderDetailsActivity;

public final class CourseDetailsClickListener implements View.OnClickListener {
    public final StudentOrderDetailsActivity activity;

    public CourseDetailsClickListener(StudentOrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 课程详情 传入productID
        if (null != activity.orderItem) {
            // Reached only with a loaded order; both extras are read from the same orderItem, so
            // they describe one course.
            ARouter.getInstance().build("/parent/course_details")
                    .withString("productID", activity.orderItem.getProductID())
                    .withString("openClassId", activity.orderItem.getOpenClassID())
                    .navigation();
        }
    }
}

/*
 * Routes a tapped course item from the selection list to the course details screen, passing the
 * item's product and open-class IDs; the stateless INSTANCE can be shared across adapters.
 */
package app.listeners;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.module_parent.adapter.CourseSelectAdapter;
import online.pelviro.qxt.module_parent.entity.ProductItem;

public final class CourseDetailsItemClickListener implements CourseSelectAdapter.OnItemClickListener{

    public static final CourseDetailsItemClickListener INSTANCE = new CourseDetailsItemClickListener();

    @Override
    public void onItemClick(View view, ProductItem productItem, int position) {
        ARouter.getInstance().build("/parent/course_details")
                .withString("productID",productItem.getProductID())
                .withString("openClassId",productItem.getOpenClassID())
                .navigation();
    }
}

/*
 * Stateless item listener for the course selection adapter that opens the course detail route with
 * the tapped product's product id and open-class id.
 */
package app.parent.click;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.module_parent.adapter.CourseSelectAdapter;
import online.pelviro.qxt.module_parent.entity.ProductItem;

public final class CourseDetailItemClick implements CourseSelectAdapter.OnItemClickListener {

    @Override
    public final void onItemClick(View view, ProductItem productItem, int position) {
        // 跳转到课程详情
        ARouter.getInstance()
                .build("/parent/course_details")
                .withString("productID", productItem.getProductID())
                .withString("openClassId", productItem.getOpenClassID())
                .navigation();
    }

    /**
     * Shared instance; the class holds no state, so one object can serve every adapter.
     */
    public static final CourseDetailItemClick instance = new CourseDetailItemClick();
}

/*
 * Opens the course detail route in view-only form for a tapped open-class row, passing the row's
 * product id and open-class id.
 */
package app.parent.click;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import online.pelviro.qxt.module_parent.entity.StudentOpenClassEntity;

public final class OnlyShowCourseItemClick implements OnItemClickListener {

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        StudentOpenClassEntity openClassEntity = (StudentOpenClassEntity) adapter.getData().get(position);
        // Uses the same route and id extras as the course selection item click, plus isOnlyShow
        // set to true. The adapter data must hold StudentOpenClassEntity items.
        ARouter.getInstance()
                .build("/parent/course_details")
                .withString("productID", openClassEntity.getProductID())
                .withString("openClassId", openClassEntity.getOpenClassID())
                .withBoolean("isOnlyShow", true)
                .navigation();
    }

    public static final OnlyShowCourseItemClick instance = new OnlyShowCourseItemClick();
}

/*
 * Opens the course details screen for a tapped open-class entry with isOnlyShow set to true, using
 * the same route as the course selection list.
 */
package app.listeners;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import online.pelviro.qxt.module_parent.entity.StudentOpenClassEntity;

public final class OpenClassItemClickListener implements OnItemClickListener{

    public static final OpenClassItemClickListener INSTANCE = new OpenClassItemClickListener();

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter data at position must be a StudentOpenClassEntity; its product and
        // open-class IDs identify the course passed to the details screen.
        StudentOpenClassEntity openClassEntity = (StudentOpenClassEntity) adapter.getData().get(position);
        ARouter.getInstance().build("/parent/course_details")
                .withString("productID",openClassEntity.getProductID())
                .withString("openClassId",openClassEntity.getOpenClassID())
                .withBoolean("isOnlyShow",true)
                .navigation();
    }
}

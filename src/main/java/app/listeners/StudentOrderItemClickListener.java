/*
 * Opens the order detail screen when a row in an order list is tapped, using one shared stateless
 * instance for every list that registers it.
 */
package app.listeners;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import online.pelviro.qxt.module_parent.entity.StudentOrderItemEx;

public final /* synthetic */ class StudentOrderItemClickListener implements OnItemClickListener {
    public static final /* synthetic */ StudentOrderItemClickListener instance = new StudentOrderItemClickListener();

    @Override
    public final void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        // Every adapter item must be a StudentOrderItemEx, or this cast throws; its enrollment ID
        // is passed as enrollmentId.
        StudentOrderItemEx item = (StudentOrderItemEx) quickAdapter.getData().get(position);
        ARouter.getInstance().build("/parent/order_details").withString("enrollmentId", item.getEnrollmentID()).navigation();
    }
}

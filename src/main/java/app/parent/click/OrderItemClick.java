/*
 * Opens order details for the tapped order row, keyed by its enrollment id.
 */
package app.parent.click;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import online.pelviro.qxt.module_parent.entity.StudentOrderItemEx;

/**
 * 订单条目点击
 */
public final class OrderItemClick implements OnItemClickListener {

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Position must index the adapter's data, which must hold StudentOrderItemEx items; only
        // the enrollment id is passed on.
        StudentOrderItemEx item = (StudentOrderItemEx) adapter.getData().get(position);
        //订单详情
        ARouter.getInstance().build("/parent/order_details")
                .withString("enrollmentId", item.getEnrollmentID())
                .navigation();
    }

    public static final OrderItemClick instance = new OrderItemClick();
}

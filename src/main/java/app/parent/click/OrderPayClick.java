/*
 * Child-click handler for order rows that sends a tap on the pay button to the same order details
 * route that a row tap opens.
 */
package app.parent.click;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.entity.StudentOrderItemEx;

/**
 * 支付按钮点击
 */
public final class OrderPayClick implements OnItemChildClickListener {

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read before the id check, so a tap on any child still needs a valid
        // position. Children other than rb_pay do nothing.
        StudentOrderItemEx item = (StudentOrderItemEx) adapter.getData().get(position);
        if (view.getId() == R.id.rb_pay) {
            //订单详情
            ARouter.getInstance().build("/parent/order_details")
                    .withString("enrollmentId", item.getEnrollmentID())
                    .navigation();
        }
    }

    public static final OrderPayClick instance = new OrderPayClick();
}

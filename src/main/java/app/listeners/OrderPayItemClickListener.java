/*
 * Child click handler for the order list adapter. A press on a row's pay button opens the order
 * details screen for that row's enrollment id.
 */
package app.listeners;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.entity.StudentOrderItemEx;

public final class OrderPayItemClickListener implements OnItemChildClickListener {
    public final static OrderPayItemClickListener instance = new OrderPayItemClickListener();

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is cast to StudentOrderItemEx before the view id is checked, so the adapter's
        // data must hold that type for every child click.
        StudentOrderItemEx item = (StudentOrderItemEx) adapter.getData().get(position);
        // Clicks on other child views in the row fall through and do nothing.
        if (view.getId() == R.id.rb_pay) {
            ARouter.getInstance().build("/parent/order_details")
                    .withString("enrollmentId", item.getEnrollmentID())
                    .navigation();
        }
    }
}

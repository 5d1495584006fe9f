/*
 * Opens the refund detail route for a tapped refund row, passing its enrollment id, refund code,
 * refund id and the whole item.
 */
package app.parent.click;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import online.pelviro.qxt.module_parent.entity.RefundManagementItem;

/**
 * 退款条目点击
 */
public final class RefundItemClick implements OnItemClickListener {

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 跳转到退款详情
        RefundManagementItem item = (RefundManagementItem) adapter.getData().get(position);
        // The item goes as a Serializable extra alongside its separate ids. The adapter data must
        // hold RefundManagementItem items and position must index it.
        ARouter.getInstance()
                .build("/parent/order_refund")
                .withString("enrollmentId", item.getEnrollmentID())
                .withString("refundCode", item.getRefundCode())
                .withString("refundID", item.getRefundID())
                .withSerializable("item", item)
                .navigation();
    }

    public static final RefundItemClick instance = new RefundItemClick();
}

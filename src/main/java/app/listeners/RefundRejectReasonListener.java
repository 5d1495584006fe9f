/*
 * Opens the reject-reason screen for one approval log entry. It builds a title from the entry's
 * owner stamp and passes the entry's remarks and approval time.
 */
package app.listeners;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.module_parent.activity.RefundScheduleActivity;
import online.pelviro.qxt.module_parent.entity.ApprovalLogItemEx;

public final class RefundRejectReasonListener implements View.OnClickListener {
    private final RefundScheduleActivity activity;
    private final ApprovalLogItemEx item;

    public RefundRejectReasonListener(RefundScheduleActivity activity, ApprovalLogItemEx item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        int ownerMarkStamp = item.getOwnerMarkStamp();
        // Example: stamp 210 gives 学校驳回原因 and stamp 200 gives 机构驳回原因. Any other value, such as 0,
        // leaves just 驳回原因.
        StringBuilder title = new StringBuilder();
        // 200 为机构，210 为学校
        if (ownerMarkStamp == 200) {
            title.append("机构");
        } else if (ownerMarkStamp == 210) {
            title.append("学校");
        }
        title.append("驳回原因");
        ARouter.getInstance().build("/parent/refund_schedule_reject_reason")
                .withString("title", title.toString())
                .withString("RefundReason", item.getRemarks())
                .withString("RefundTime", item.getApprovalTime())
                .navigation();
    }
}

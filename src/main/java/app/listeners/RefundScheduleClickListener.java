/*
 * Opens the refund schedule screen for the refund shown on StudentOrderRefundActivity, passing its
 * refundId under the RefundID key.
 */
package app.listeners;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Objects;

import online.pelviro.qxt.module_parent.activity.StudentOrderRefundActivity;

public final class RefundScheduleClickListener implements View.OnClickListener {
    public final StudentOrderRefundActivity activity;

    public RefundScheduleClickListener(StudentOrderRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        StudentOrderRefundActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // refundId is read at click time, so the value passed is whatever the activity holds then,
        // including null.
        ARouter.getInstance().build("/parent/refund_schedule").withString("RefundID", activity.refundId).navigation();
    }
}

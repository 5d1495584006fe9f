/*
 * Back handler for the refund reject-reason screen. A click finishes the activity passed to the
 * constructor.
 */
package app.listeners;

import android.view.View;

import online.pelviro.qxt.module_parent.activity.RefundScheduleRejectReasonActivity;

public final class RejectReasonBackListener implements View.OnClickListener {
    private final RefundScheduleRejectReasonActivity activity;

    public RejectReasonBackListener(RefundScheduleRejectReasonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}

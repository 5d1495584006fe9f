/*
 * Back handler for the refund schedule screen: every click finishes the activity held by this
 * listener.
 */
package app.listeners;

import android.view.View;

import online.pelviro.qxt.module_parent.activity.RefundScheduleActivity;

public final class RefundScheduleBackListener implements View.OnClickListener {
    private final RefundScheduleActivity activity;

    public RefundScheduleBackListener(RefundScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}

/*
 * Closes RefundApplyActivity when the view it is set on is clicked; the activity is fixed at
 * construction.
 */
package app.listeners;

import android.view.View;

import online.pelviro.qxt.module_parent.activity.RefundApplyActivity;

public final /* synthetic */ class RefundApplyCloseListener implements View.OnClickListener {
    public final /* synthetic */ RefundApplyActivity activity;

    public /* synthetic */ RefundApplyCloseListener(RefundApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}

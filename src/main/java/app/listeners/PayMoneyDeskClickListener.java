/*
 * Sends a click on the cashier screen to its exit confirmation dialog instead of closing the
 * screen at once.
 */
package app.listeners;

import android.view.View;

import online.pelviro.qxt.module_parent.activity.PayMoneyDeskActivity;

public final /* synthetic */ class PayMoneyDeskClickListener implements View.OnClickListener {
    public final /* synthetic */ PayMoneyDeskActivity activity;

    public /* synthetic */ PayMoneyDeskClickListener(PayMoneyDeskActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showExitDialog();
    }
}

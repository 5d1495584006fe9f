/*
 * Dialog button handler that finishes the pay desk activity, leaving checkout whichever button was
 * pressed.
 */
package app.listeners;

import android.content.DialogInterface;

import online.pelviro.qxt.module_parent.activity.PayMoneyDeskActivity;

public final class PayDeskDialogCloseListener implements DialogInterface.OnClickListener {
    public final PayMoneyDeskActivity activity;

    public PayDeskDialogCloseListener(PayMoneyDeskActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}

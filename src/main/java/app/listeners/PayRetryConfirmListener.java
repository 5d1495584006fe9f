/*
 * Confirm button for the retry dialog: it dismisses the dialog and then closes the last payment
 * for the stored order number, using the pay request callback's activity.
 */
package app.listeners;

import android.content.DialogInterface;

import online.pelviro.qxt.module_parent.activity.PayMoneyDeskActivity;

public final class PayRetryConfirmListener implements DialogInterface.OnClickListener {
    public final PayMoneyDeskActivity.PayRequestCallback host;
    /**
     * Captured when the dialog is built, so it names the order that was current at that time.
     */
    public final String orderNo;

    public PayRetryConfirmListener(PayMoneyDeskActivity.PayRequestCallback host, String orderNo) {
        this.host = host;
        this.orderNo = orderNo;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        PayMoneyDeskActivity.closeLastPay(host.activity, orderNo);
    }
}

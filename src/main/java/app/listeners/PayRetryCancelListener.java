/*
 * Cancel button for the retry dialog: it dismisses the dialog and asks the pay desk to close the
 * last payment for the stored order number.
 */
package app.listeners;

import android.content.DialogInterface;

import online.pelviro.qxt.module_parent.activity.PayMoneyDeskActivity;

public final class PayRetryCancelListener implements DialogInterface.OnClickListener {
    public final PayMoneyDeskActivity.CloseLastPayCallback host;
    /**
     * Set when the listener is built and passed unchanged to closeLastPay.
     */
    public final String orderNo;

    public PayRetryCancelListener(PayMoneyDeskActivity.CloseLastPayCallback host, String orderNo) {
        this.host = host;
        this.orderNo = orderNo;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        PayMoneyDeskActivity.closeLastPay(host.activity, orderNo);
    }
}

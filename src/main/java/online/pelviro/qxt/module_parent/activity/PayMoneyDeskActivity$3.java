package online.pelviro.qxt.module_parent.activity;

import online.pelviro.qxt.common_base.net.HttpCallBack;

/**
 * The CloseLastPay callback of PayMoneyDeskActivity.closeLastPay; the 3021 dialog's listeners
 * reach the pay desk through it.
 */
public abstract class PayMoneyDeskActivity$3 extends HttpCallBack {
    public final PayMoneyDeskActivity activity;

    public PayMoneyDeskActivity$3(PayMoneyDeskActivity activity) {
        this.activity = activity;
    }
}

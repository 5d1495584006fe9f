package online.pelviro.qxt.module_parent.activity;

import online.pelviro.qxt.common_base.net.HttpCallBack;

/**
 * The QueryRefund_App callback of RefundApplyActivity; its refusal dialog's listener closes the
 * refund form through it.
 */
public abstract class RefundApplyActivity$1 extends HttpCallBack {
    public final RefundApplyActivity activity;

    public RefundApplyActivity$1(RefundApplyActivity activity) {
        this.activity = activity;
    }
}

package online.pelviro.qxt.common_base.pay;

/**
 * 支付结果接口
 *
 */
public interface PayResultListener {

    /**
     * 支付成功的回调
     *
     */
    void onPaySuccess(String resultStatus);

    /**
     * 支付取消的回调
     *
     */
    void onPayCancel(String resultStatus);

    /**
     * 支付失败的回调
     *
     */
    void onPayFailed(String error, String resultStatus);

}

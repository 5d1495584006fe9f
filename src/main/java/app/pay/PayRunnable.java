/*
 * Runs an Alipay order string through PayTask.payV2 and posts the result map to the PayUtils
 * handler as message 1001. payV2 blocks until the payment flow ends, so this runnable has to run
 * off the main thread while the handler takes the result.
 */
package app.pay;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import online.pelviro.qxt.common_base.pay.PayUtils;

public final class PayRunnable implements Runnable {

    public final PayUtils payUtils;

    public final String orderInfo;

    public PayRunnable(PayUtils payUtils, String orderInfo) {
        this.payUtils = payUtils;
        this.orderInfo = orderInfo;
    }

    @Override
    public final void run() {
        // The task is built on the static PayUtils.activity, and true asks the SDK to show its
        // loading indicator during payment.
        Map<String, String> result = new PayTask(PayUtils.activity).payV2(orderInfo, true);
        // hand the Alipay result over to the handler
        Message message = new Message();
        message.what = 1001;
        message.obj = result;
        payUtils.handler.sendMessage(message);
    }
}

/*
 * Starts an Alipay payment on a background thread and turns a result message delivered to handler
 * into a call on the shared PayListenerUtils. pay first selects the sandbox or online environment,
 * then starts a PayRunnable with this instance and the order string. handler acts only on messages
 * whose what is 1001, wraps obj in a PayResult, and maps status 9000 to success, 6001 to cancel
 * and every other status to failure.
 */
package online.pelviro.qxt.common_base.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.EnvUtils;

import app.pay.PayRunnable;

import java.util.Map;

import online.pelviro.qxt.common_base.utils.LogUtils;

/**
 * 支付工具类
 *
 */
@SuppressLint("StaticFieldLeak")
public class PayUtils {

    public static PayUtils instance;
    public static Activity activity;
    public static Context context;

    /**
     * 使用支付宝支付
     *
     */
    public final void pay(String param, boolean enableDev) {
        // The environment is set before the thread starts, so the payment runs in the chosen
        // environment.
        if (enableDev) {
            EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX);
        } else {
            EnvUtils.setEnv(EnvUtils.EnvEnum.ONLINE);
        }

        // The payment runs off the calling thread, and nothing here waits for the thread to
        // finish.
        PayRunnable payRunnable = new PayRunnable(this, param);
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 处理支付结果
     */
    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler() {

        // Built with the no-argument Handler constructor, so it is bound to the Looper of the
        // thread that creates the PayUtils instance, and results are handled there.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1001: {
                    // Unchecked cast: obj must be a Map<String, String>, otherwise a
                    // ClassCastException is thrown here.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    // The result message is logged as an error for every outcome, success
                    // included.
                    String error = payResult.resultMessage;
                    LogUtils.logErrorWithTag("支付宝支付", error);

                    String resultStatus = payResult.resultStatus;

                    // Example: "9000" calls onPaySuccess and "6001" calls onPayCancel, while
                    // "4000" or a null status falls through to onPayFailed with the message as
                    // error.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 支付成功
                        PayListenerUtils.getInstance(context).onPaySuccess(resultStatus);
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // 取消支付
                        PayListenerUtils.getInstance(context).onPayCancel(resultStatus);
                    } else {
                        // 支付失败
                        PayListenerUtils.getInstance(context).onPayFailed(error, resultStatus);
                    }
                    break;
                }
                // Any other message code is ignored.
                default: {
                    break;
                }
            }
        }

    };

}

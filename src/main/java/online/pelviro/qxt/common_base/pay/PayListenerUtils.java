/*
 * Fans a payment outcome out to every PayResultListener held in the static listeners list, using
 * one lazily created shared instance whose constructor ignores its context.
 */
package online.pelviro.qxt.common_base.pay;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.ArrayList;

/**
 * 支付监听封装类
 *
 */
public class PayListenerUtils {

    @SuppressLint("StaticFieldLeak")
    public static PayListenerUtils instance;
    /**
     * Shared by every caller; each callback below walks it in insertion order, so a listener must
     * not add or remove entries from inside a callback, or the for-each loop throws
     * ConcurrentModificationException.
     */
    public static final ArrayList<PayResultListener> listeners = new ArrayList<>();

    public PayListenerUtils(Context context) {

    }

    /**
     * Synchronized so concurrent first calls still create only one instance.
     */
    public static synchronized PayListenerUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PayListenerUtils(context);
        }
        return instance;
    }

    /**
     * 支付宝支付取消的监听
     *
     */
    public void onPayCancel(String resultStatus) {
        for (PayResultListener listener : listeners) {
            listener.onPayCancel(resultStatus);
        }
    }

    /**
     * 支付宝支付失败的监听
     *
     */
    public void onPayFailed(String error, String resultStatus) {
        for (PayResultListener listener : listeners) {
            listener.onPayFailed(error, resultStatus);
        }
    }

    /**
     * 支付宝支付成功的监听
     *
     */
    public void onPaySuccess(String resultStatus) {
        for (PayResultListener listener : listeners) {
            listener.onPaySuccess(resultStatus);
        }
    }

}

/*
 * Writes messages to the Android log at error or info level, under the fixed tag "qxt" or under a
 * tag the caller supplies.
 */
package online.pelviro.qxt.common_base.utils;

import android.text.TextUtils;
import android.util.Log;

/**
 * 日志工具类
 *
 */
public class LogUtils {

    // 日志TAG，请配置在这
    public static final String TAG = "qxt";

    // 打印错误信息
    public static void logError(String str) {
        // TextUtils.isEmpty is true for both null and "", so those messages are dropped instead of
        // being logged.
        if (!TextUtils.isEmpty(str)) {
            Log.e(TAG, str);
        }
    }

    // 打印错误信息
    public static void logErrorWithTag(String tag, String str) {
        if (!TextUtils.isEmpty(str)) {
            Log.e(tag, str);
        }
    }

    // 打印信息
    public static void logInfo(String str) {
        if (!TextUtils.isEmpty(str)) {
            Log.i(TAG, str);
        }
    }

    // 打印信息
    public static void logInfoWithTag(String tag, String str) {
        if (!TextUtils.isEmpty(str)) {
            Log.i(tag, str);
        }
    }
}

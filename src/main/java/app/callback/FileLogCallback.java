/*
 * Logs each string value the X5 web SDK delivers to this callback as an error, under the tag "文件".
 */
package app.callback;

import com.tencent.smtt.sdk.ValueCallback;

import online.pelviro.qxt.common_base.utils.LogUtils;

public final class FileLogCallback implements ValueCallback<String> {

    public static final FileLogCallback instance = new FileLogCallback();

    @Override
    public final void onReceiveValue(String s) {
        LogUtils.logErrorWithTag("文件", s);
    }
}

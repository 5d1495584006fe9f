/*
 * Stores the OAID from the Umeng SDK in shared preferences under "app_oaid_key" and logs it. When
 * StringUtils.b returns true for the value, it logs "未生成OAID" instead and stores nothing.
 */
package app.callback;

import com.umeng.commonsdk.listener.OnGetOaidListener;
import com.xuexiang.xutil.common.StringUtils;

import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.common_base.utils.SPUtils;

public final class OaidCallback implements OnGetOaidListener {

    public static final OaidCallback instance = new OaidCallback();

    @Override
    public final void onGetOaid(String s) {
        if (StringUtils.b(s)) {
            LogUtils.logErrorWithTag("OAID", "未生成OAID");
            return;
        }
        SPUtils.getInstance().putString2("app_oaid_key", s);
        LogUtils.logErrorWithTag("OAID", s);
    }
}

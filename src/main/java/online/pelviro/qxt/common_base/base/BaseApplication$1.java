package online.pelviro.qxt.common_base.base;

import com.tencent.smtt.sdk.QbSdk;

import online.pelviro.qxt.common_base.utils.LogUtils;

/**
 * QbSdk init callback that only logs both stages; the application argument is not kept.
 */
public class BaseApplication$1 implements QbSdk.PreInitCallback {

    public BaseApplication$1(BaseApplication baseApplication) {
    }

    @Override
    public void onCoreInitFinished() {
        LogUtils.logErrorWithTag("BaseApplication", "onCoreInitFinished");
    }

    @Override
    public void onViewInitFinished(boolean b) {
        LogUtils.logErrorWithTag("BaseApplication", "onViewInitFinished:" + b);
    }
}

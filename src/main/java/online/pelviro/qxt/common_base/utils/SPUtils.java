/*
 * Provides one shared SharedPreferences helper built on BaseSPUtil and bound to the application
 * context.
 */
package online.pelviro.qxt.common_base.utils;

import android.content.Context;

import online.pelviro.qxt.common_base.base.BaseApplication;
import online.pelviro.qxt.common_base.base.BaseSPUtil;

/**
 * SharedPreference 框架工具类，线程安全模式
 *
 */
public class SPUtils extends BaseSPUtil {

    /**
     * 构造方法
     *
     * @param context 应用上下文
     */
    public SPUtils(Context context) {
        super(context);
    }

    /**
     * volatile makes a fully constructed instance visible to other threads once the double-checked
     * lock in getInstance publishes it.
     */
    public static volatile SPUtils instance;

    // 单例模式
    public static SPUtils getInstance() {
        if (instance == null) {
            synchronized (SPUtils.class) {
                if (instance == null) {
                    // Built only once from BaseApplication.appContext, so the first call must come
                    // after that context is set.
                    instance = new SPUtils(BaseApplication.appContext);
                }
            }
        }
        return instance;
    }

}

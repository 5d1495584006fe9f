/* Stand-in for XUtil's XUtil (library not served by any registry): only the members this app calls. */
package com.xuexiang.xutil;

import android.app.Application;
import android.content.Context;

public final class XUtil {
    private static Application sContext;

    private XUtil() {
    }

    public static void init(Application application) {
        sContext = application;
    }

    /** The application context given to init. */
    public static Context a() {
        if (sContext == null) {
            throw new IllegalStateException("XUtil.init(Application) has not been called");
        }
        return sContext;
    }
}

/* Stand-in for XUtil's ScreenUtils (library not served by any registry): only the members this app calls. */
package com.xuexiang.xutil.display;

import android.content.res.Resources;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** Screen width in pixels. */
    public static int a() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}

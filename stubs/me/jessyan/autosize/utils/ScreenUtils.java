/* Stand-in for AndroidAutoSize's ScreenUtils (library not served by any registry): only the members this app calls. */
package me.jessyan.autosize.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * Returns the full size of the activity's display in pixels as {width, height}.
     */
    public static int[] getScreenSize(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}

/* Stand-in for YCStatusBar's StateAppBar (library not served by any registry): only the members this app calls. */
package cn.ycbjie.ycstatusbarlib.bar;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class StateAppBar {

    private StateAppBar() {
    }

    /**
     * Sets the status bar colour. The icon tone (light mode flag) is left as it is.
     */
    public static void c(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * Sets the status bar colour and turns on light mode, so the status bar icons are drawn dark.
     */
    public static void b(Activity activity, int color) {
        c(activity, color);
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}

/* Stand-in for XUI's StatusBarUtils (library not served by any registry): only the members this app calls. */
package com.xuexiang.xui.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class StatusBarUtils {
    /** How light mode is set on this device: 0 none, 1 MIUI, 2 Flyme, 3 Android 6.0+ system UI flags. */
    public static int a;

    static {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        if (maker.contains("xiaomi")) {
            a = 1;
        } else if (maker.contains("meizu")) {
            a = 2;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            a = 3;
        } else {
            a = 0;
        }
    }

    private StatusBarUtils() {
    }

    /** Android 6.0+: dark status bar icons when light is true, light icons otherwise. */
    public static boolean a(Window window, boolean light) {
        if (window == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        return true;
    }

    /** Flyme: sets the Meizu dark-icon flag on the window attributes, then the 6.0+ flag. */
    public static boolean b(Window window, boolean light) {
        if (window == null) {
            return false;
        }
        boolean done = false;
        try {
            WindowManager.LayoutParams lp = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            meizuFlags.setInt(lp, light ? (value | bit) : (value & ~bit));
            window.setAttributes(lp);
            done = true;
        } catch (Exception ignored) {
            // not a Flyme window
        }
        return a(window, light) || done;
    }

    /** MIUI: sets the MIUI dark-icon extra flag, then the 6.0+ flag. */
    public static boolean c(Window window, boolean light) {
        if (window == null) {
            return false;
        }
        boolean done = false;
        try {
            Class<?> params = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            int bit = params.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(params);
            Method setExtraFlags = window.getClass().getMethod("setExtraFlags", int.class, int.class);
            setExtraFlags.invoke(window, light ? bit : 0, bit);
            done = true;
        } catch (Exception ignored) {
            // not a MIUI window
        }
        return a(window, light) || done;
    }

    /** Gives the activity a white status bar with dark icons. */
    public static void e(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        if (a == 1) {
            c(window, true);
        } else if (a == 2) {
            b(window, true);
        } else if (a == 3) {
            a(window, true);
        }
    }
}

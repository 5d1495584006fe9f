/* Stand-in for XUtil's KeyboardUtils (library not served by any registry): only the members this app calls. */
package com.xuexiang.xutil.system;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;

import com.xuexiang.xutil.XUtil;

public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    /** True when the soft keyboard is showing over the activity. */
    public static boolean b(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsets insets = decor.getRootWindowInsets();
            return insets != null && insets.isVisible(WindowInsets.Type.ime());
        }
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        int hidden = decor.getRootView().getHeight() - visible.bottom;
        return hidden > decor.getResources().getDisplayMetrics().density * 100;
    }

    /** Toggles the soft keyboard: shows it when hidden, hides it when shown. */
    @SuppressWarnings("deprecation")
    public static void c() {
        InputMethodManager imm = (InputMethodManager) XUtil.a().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }
}

/* Stand-in for XUI's XToast (library not served by any registry): only the members this app calls. */
package com.xuexiang.xui.widget.toast;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/** Toasts drawn as a rounded, tinted box holding an optional icon and the message. */
public final class XToast {
    private static final int NORMAL_TINT = Color.parseColor("#353A3E");
    private static final int NORMAL_TEXT = Color.WHITE;
    private static Toast sLastToast;

    private XToast() {
    }

    /** A plain toast (dark box, white text). */
    public static Toast b(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, null, NORMAL_TINT, NORMAL_TEXT, duration, withIcon, true);
    }

    /**
     * A toast with the message in textColor; the box is tinted with tintColor when shouldTint,
     * and icon is shown on the left when withIcon and it is not null.
     */
    public static Toast custom(Context context, CharSequence message, Drawable icon, int tintColor, int textColor,
                               int duration, boolean withIcon, boolean shouldTint) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Config config = Config.a();
        float density = app.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(app);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        int padH = (int) (16 * density);
        int padV = (int) (10 * density);
        root.setPadding(padH, padV, padH, padV);
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(8 * density);
        bg.setColor(shouldTint ? tintColor : NORMAL_TINT);
        bg.setAlpha(config.c);
        root.setBackground(bg);

        if (withIcon && icon != null) {
            ImageView iconView = new ImageView(app);
            iconView.setImageDrawable(icon);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (24 * density), (int) (24 * density));
            lp.setMarginEnd((int) (8 * density));
            root.addView(iconView, lp);
        }
        TextView text = new TextView(app);
        text.setText(message);
        text.setTextColor(textColor);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        root.addView(text);

        if (!config.b && sLastToast != null) {
            sLastToast.cancel();
        }
        Toast toast = new Toast(app);
        toast.setView(root);
        toast.setDuration(duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        if (config.d != -1) {
            toast.setGravity(config.d, config.e, config.f);
        }
        sLastToast = toast;
        return toast;
    }

    /** Settings shared by every XToast. */
    public static final class Config {
        private static final Config INSTANCE = new Config();
        /** Let toasts queue; when false a new toast cancels the previous one. */
        public boolean b = true;
        /** Alpha of the box, 0-255. */
        public int c = 255;
        /** Gravity of the toast; -1 keeps the system default. */
        public int d = -1;
        /** X offset, px. */
        public int e = 0;
        /** Y offset, px. */
        public int f = 0;

        private Config() {
        }

        /** The shared settings. */
        public static Config a() {
            return INSTANCE;
        }
    }
}

/* Stand-in for XUI's ButtonView (library not served by any registry): only the members this app calls. */
package com.xuexiang.xui.widget.button;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/** A text label drawn on a rounded, outlined background; the app restyles the outline through a. */
public class ButtonView extends AppCompatTextView {
    /** The background; its stroke is the outline. */
    public final GradientDrawable a = new GradientDrawable();

    public ButtonView(Context context) {
        this(context, null);
    }

    public ButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        a.setShape(GradientDrawable.RECTANGLE);
        a.setColor(Color.TRANSPARENT);
        a.setCornerRadius(4 * density);
        a.setStroke((int) (density + 0.5F), getCurrentTextColor());
        setBackground(a);
        setGravity(Gravity.CENTER);
        int h = (int) (8 * density);
        int v = (int) (2 * density);
        setPadding(h, v, h, v);
    }
}

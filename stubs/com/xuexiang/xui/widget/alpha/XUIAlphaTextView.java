/* Stand-in for XUI's XUIAlphaTextView (library not served by any registry): only the members this app calls. */
package com.xuexiang.xui.widget.alpha;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view that fades to half alpha while pressed or disabled. */
public class XUIAlphaTextView extends AppCompatTextView {
    public XUIAlphaTextView(Context context) {
        super(context);
    }

    public XUIAlphaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        setAlpha(isPressed() || !isEnabled() ? 0.5F : 1F);
    }
}

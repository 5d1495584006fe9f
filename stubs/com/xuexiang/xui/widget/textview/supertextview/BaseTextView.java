/* Stand-in for XUI's BaseTextView (library not served by any registry): only the members this app calls. */
package com.xuexiang.xui.widget.textview.supertextview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The text block in the middle of a SuperTextView. */
public class BaseTextView extends LinearLayout {
    private final TextView mCenterText;

    public BaseTextView(Context context) {
        this(context, null);
    }

    public BaseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mCenterText = new TextView(context);
        addView(mCenterText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setCenterTextString(String text) {
        mCenterText.setText(text);
    }
}

/* Stand-in for XUI's WheelView (library not served by any registry): only the members this app calls. */
package com.xuexiang.xui.widget.picker.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/** A scroll wheel (framework NumberPicker) whose current item is counted from its minimum value. */
public class WheelView extends NumberPicker {
    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCurrentItem() {
        return getValue() - getMinValue();
    }
}

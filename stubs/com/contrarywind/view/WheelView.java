/* Stand-in for Android-PickerView's WheelView (library not served by any registry): only the members this app calls. */
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * One wheel column of the time picker, backed by the framework's NumberPicker.
 */
public class WheelView extends NumberPicker {

    /** How wide the selection divider is drawn. */
    public enum DividerType {
        WRAP
    }

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A wheel, not a text field: typing into the value is not offered.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }
}

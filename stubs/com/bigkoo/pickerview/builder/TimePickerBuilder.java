/* Stand-in for Android-PickerView's TimePickerBuilder (library not served by any registry): only the members this app calls. */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class TimePickerBuilder {

    /** The options the picker view is created from. */
    public final PickerOptions a;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        a = new PickerOptions(context, listener);
    }
}

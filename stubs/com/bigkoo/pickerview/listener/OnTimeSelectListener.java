/* Stand-in for Android-PickerView's OnTimeSelectListener (library not served by any registry): only the members this app calls. */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** Called when the picked time is confirmed; view is the view that confirmed it. */
    void onTimeSelect(Date date, View view);
}

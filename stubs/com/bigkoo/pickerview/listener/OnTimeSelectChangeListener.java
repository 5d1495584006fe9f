/* Stand-in for Android-PickerView's OnTimeSelectChangeListener (library not served by any registry): only the members this app calls. */
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    /** Called each time a wheel moves, with the time the wheels now show. */
    void onTimeSelectChanged(Date date);
}

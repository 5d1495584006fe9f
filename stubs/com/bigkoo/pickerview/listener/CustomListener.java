/* Stand-in for Android-PickerView's CustomListener (library not served by any registry): only the members this app calls. */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    /** Called with the inflated custom layout of the picker. */
    void customLayout(View view);
}

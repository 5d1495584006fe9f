/* Stand-in for Android-PickerView's PickerOptions (library not served by any registry): only the members this app calls. */
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * Settings of a time picker, filled in by the caller before the picker view is created.
 */
public class PickerOptions {

    public final Context context;
    public final OnTimeSelectListener timeSelectListener;

    /** Told on every wheel move. */
    public OnTimeSelectChangeListener b;
    /** Given the inflated custom layout (n). */
    public CustomListener c;
    /** Which columns are shown: year, month, day, hour, minute, second. */
    public boolean[] d = {true, true, true, false, false, false};
    /** Initially picked time; null means now. */
    public Calendar e;
    /** Earliest and latest time that can be picked; null means 1900 and 2100. */
    public Calendar f;
    public Calendar g;
    /** Labels after the year, month, day, hour, minute and second values. */
    public String h = "";
    public String i = "";
    public String j = "";
    public String k = "";
    public String l = "";
    public String m = "";
    /** Custom layout shown above the wheels instead of the cancel/confirm bar; 0 for none. */
    public int n;
    /** Container the picker is shown in. */
    public ViewGroup o;
    /** Wheel text size in sp. */
    public int q = 18;
    /** Background colour of the picker panel. */
    public int r = Color.WHITE;
    /** Line spacing and visible rows of a wheel; the framework wheel always shows three rows. */
    public float s = 1.6f;
    public int v = 3;
    /** Whether a tap outside the panel closes the picker. */
    public boolean t = true;
    public WheelView.DividerType u = WheelView.DividerType.WRAP;

    public PickerOptions(Context context, OnTimeSelectListener timeSelectListener) {
        this.context = context;
        this.timeSelectListener = timeSelectListener;
    }
}

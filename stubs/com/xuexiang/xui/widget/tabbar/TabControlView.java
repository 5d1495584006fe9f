/* Stand-in for XUI's TabControlView (library not served by any registry): only the members this app calls. */
package com.xuexiang.xui.widget.tabbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A row of segment tabs, one selected at a time. A tap selects a tab and tells b its name and value. */
public class TabControlView extends LinearLayout {
    private static final int ACCENT = Color.parseColor("#3D7FFF");
    /** Tab names. */
    public final List<String> p = new ArrayList<>();
    /** Index selected by e(). */
    public int l;
    /** Told when the user taps another tab. */
    public OnTabSelectionChangedListener b;
    private final List<String> mValues = new ArrayList<>();
    private final List<TextView> mTabs = new ArrayList<>();
    private int mSelected = -1;

    public TabControlView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public TabControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Sets the tab names and their values (same length) and rebuilds the tabs. */
    public void b(String[] items, String[] values) {
        if (items.length != values.length) {
            throw new IllegalArgumentException("Size of the items and the values must be the same");
        }
        p.clear();
        p.addAll(Arrays.asList(items));
        mValues.clear();
        mValues.addAll(Arrays.asList(values));
        removeAllViews();
        mTabs.clear();
        mSelected = -1;
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        for (int i = 0; i < items.length; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(items[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, pad, pad, pad);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (index != mSelected) {
                        select(index);
                        if (b != null) {
                            b.a(p.get(index), mValues.get(index));
                        }
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1F));
            mTabs.add(tab);
        }
        if (!mTabs.isEmpty()) {
            select(Math.min(Math.max(l, 0), mTabs.size() - 1));
        }
    }

    /** Selects the tab at index l. */
    public void e() {
        if (l >= 0 && l < mTabs.size()) {
            select(l);
        }
    }

    /** Selects the tab with this value, without telling the listener. */
    public void d(String value) {
        int index = mValues.indexOf(value);
        if (index >= 0) {
            select(index);
        }
    }

    private void select(int index) {
        mSelected = index;
        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        int stroke = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        for (int i = 0; i < mTabs.size(); i++) {
            boolean selected = i == index;
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(radius);
            bg.setStroke(stroke, ACCENT);
            bg.setColor(selected ? ACCENT : Color.WHITE);
            TextView tab = mTabs.get(i);
            tab.setBackground(bg);
            tab.setTextColor(selected ? Color.WHITE : ACCENT);
            tab.setSelected(selected);
        }
    }

    public interface OnTabSelectionChangedListener {
        void a(String name, String value);
    }
}

/* Stand-in for JPTabBar's JPTabBar (library not served by any registry): only the members this app calls. */
package com.jpeng.jptabbar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab bar: one tab per title with an icon above the text. The selected tab shows its
 * selected icon and a darker text colour. Bound to a ViewPager, a tap pages the pager and paging
 * moves the selection.
 */
public class JPTabBar extends LinearLayout {

    private static final int NORMAL_COLOR = 0xFF999999;
    private static final int SELECTED_COLOR = 0xFF333333;

    private String[] titles = new String[0];
    private int[] normalIcons = new int[0];
    private int[] selectedIcons = new int[0];
    private final List<ImageView> iconViews = new ArrayList<>();
    private final List<TextView> titleViews = new ArrayList<>();
    private ViewPager viewPager;
    private int selectedIndex;

    public JPTabBar(Context context) {
        this(context, null);
    }

    public JPTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
    }

    /** Sets the tab titles. */
    public JPTabBar h(String... titles) {
        this.titles = titles;
        return this;
    }

    /** Sets the icons of unselected tabs. */
    public JPTabBar e(int... icons) {
        this.normalIcons = icons;
        return this;
    }

    /** Sets the icons of the selected tab. */
    public JPTabBar g(int... icons) {
        this.selectedIcons = icons;
        return this;
    }

    /** Builds one tab per title and selects the first. */
    public void b() {
        removeAllViews();
        iconViews.clear();
        titleViews.clear();
        int padding = dp(4);
        for (int i = 0; i < titles.length; i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, padding, 0, padding);
            tab.setMinimumHeight(dp(50));
            ImageView icon = new ImageView(getContext());
            tab.addView(icon, new LayoutParams(dp(24), dp(24)));
            TextView title = new TextView(getContext());
            title.setText(titles[i]);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setGravity(Gravity.CENTER);
            tab.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            final int index = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                    if (viewPager != null) {
                        viewPager.setCurrentItem(index, false);
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            iconViews.add(icon);
            titleViews.add(title);
        }
        select(0);
    }

    /** Binds the bar to a pager: tapping a tab pages the pager, paging selects the tab. */
    public void setContainer(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(pager.getCurrentItem());
    }

    public void setTabTypeFace(Typeface typeface) {
        for (TextView title : titleViews) {
            title.setTypeface(typeface);
        }
    }

    private void select(int index) {
        if (index < 0 || index >= titleViews.size()) {
            return;
        }
        selectedIndex = index;
        for (int i = 0; i < titleViews.size(); i++) {
            boolean selected = i == selectedIndex;
            int[] icons = selected ? selectedIcons : normalIcons;
            iconViews.get(i).setImageDrawable(i < icons.length ? loadIcon(icons[i]) : null);
            titleViews.get(i).setTextColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
            titleViews.get(i).setSelected(selected);
        }
    }

    private Drawable loadIcon(int resId) {
        try {
            return ContextCompat.getDrawable(getContext(), resId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}

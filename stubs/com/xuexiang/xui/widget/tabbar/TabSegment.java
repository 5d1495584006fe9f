/* Stand-in for XUI's TabSegment (library not served by any registry): only the members this app calls. */
package com.xuexiang.xui.widget.tabbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A tab strip kept in step with a ViewPager. Tabs are added to b.a.b, shown by r(pager, ...),
 * and each can carry a red count badge (s shows it, j hides it).
 */
public class TabSegment extends FrameLayout {
    private static final int ACCENT = Color.parseColor("#3D7FFF");
    /** The strip that holds the tab views. */
    public final Container b;
    private ViewPager mViewPager;
    private int mSelected = -1;

    public TabSegment(Context context) {
        this(context, null);
    }

    public TabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        b = new Container(context);
        addView(b, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Links the tabs to the pager; with useAdapterTitle the tabs are rebuilt from the pager titles. */
    public void r(ViewPager viewPager, boolean useAdapterTitle) {
        mViewPager = viewPager;
        PagerAdapter adapter = viewPager.getAdapter();
        if (useAdapterTitle && adapter != null) {
            b.a.b.clear();
            for (int i = 0; i < adapter.getCount(); i++) {
                CharSequence title = adapter.getPageTitle(i);
                b.a.b.add(new Tab(title == null ? "" : title.toString()));
            }
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        b.rebuild();
        select(viewPager.getCurrentItem());
    }

    /** Hides the badge of the tab at index. */
    public void j(int index) {
        if (index >= 0 && index < b.a.b.size()) {
            b.a.b.get(index).signCount = 0;
            b.refresh();
        }
    }

    /** Shows count as a badge on the tab at index. */
    public void s(Context context, int index, int count) {
        if (index >= 0 && index < b.a.b.size()) {
            b.a.b.get(index).signCount = count;
            b.refresh();
        }
    }

    private void select(int index) {
        mSelected = index;
        b.refresh();
    }

    public static class Tab {
        final String text;
        int signCount;

        public Tab(String text) {
            this.text = text;
        }
    }

    /** The tab list behind the strip. */
    public static class TabAdapter {
        public final List<Tab> b = new ArrayList<>();
    }

    /** The row of tab views. */
    public class Container extends LinearLayout {
        public final TabAdapter a = new TabAdapter();
        private final List<TextView> mTitles = new ArrayList<>();
        private final List<TextView> mBadges = new ArrayList<>();

        Container(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
        }

        void rebuild() {
            removeAllViews();
            mTitles.clear();
            mBadges.clear();
            float density = getResources().getDisplayMetrics().density;
            int pad = (int) (10 * density);
            for (int i = 0; i < a.b.size(); i++) {
                final int index = i;
                LinearLayout item = new LinearLayout(getContext());
                item.setOrientation(HORIZONTAL);
                item.setGravity(Gravity.CENTER);
                item.setPadding(pad, pad, pad, pad);
                TextView title = new TextView(getContext());
                title.setText(a.b.get(i).text);
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                item.addView(title);
                TextView badge = new TextView(getContext());
                badge.setTextColor(Color.WHITE);
                badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                badge.setGravity(Gravity.CENTER);
                badge.setMinWidth((int) (16 * density));
                badge.setPadding((int) (4 * density), 0, (int) (4 * density), 0);
                GradientDrawable dot = new GradientDrawable();
                dot.setColor(Color.RED);
                dot.setCornerRadius(8 * density);
                badge.setBackground(dot);
                LinearLayout.LayoutParams badgeLp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                        (int) (16 * density));
                badgeLp.setMarginStart((int) (4 * density));
                item.addView(badge, badgeLp);
                item.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mViewPager != null) {
                            mViewPager.setCurrentItem(index);
                        } else {
                            select(index);
                        }
                    }
                });
                addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1F));
                mTitles.add(title);
                mBadges.add(badge);
            }
            refresh();
        }

        void refresh() {
            for (int i = 0; i < mTitles.size() && i < a.b.size(); i++) {
                mTitles.get(i).setTextColor(i == mSelected ? ACCENT : Color.DKGRAY);
                int count = a.b.get(i).signCount;
                TextView badge = mBadges.get(i);
                badge.setVisibility(count > 0 ? VISIBLE : GONE);
                badge.setText(count > 99 ? "99+" : String.valueOf(count));
            }
        }
    }
}

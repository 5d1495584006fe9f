/*
 * Builds one single-line TextView per title inside a horizontal LinearLayout and keeps one of them
 * highlighted. selectTab restyles every tab, scrolls the chosen tab toward the centre and triggers
 * a redraw. onDraw then paints the rounded indicator under the tab at selectedPosition. When a
 * ViewPager is attached, a tab click only changes the page, and the pager's onPageSelected
 * callback drives selectTab. Without a pager, a click selects the tab directly.
 */
package online.pelviro.qxt.common_base.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向可滚动的标签栏，选中的标签文字加粗变色，下方画一条圆角指示条；与 ViewPager 联动
 */
public class ImgTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    public static final int SELECTED_COLOR = Color.parseColor("#FF2D51");
    public static final int NORMAL_COLOR = Color.parseColor("#666666");

    public final LinearLayout tabContainer;
    /**
     * Holds the titles the tabs are built from; setTitles replaces the list and addTitles appends
     * to it, and both rebuild every tab.
     */
    public final List<String> titles = new ArrayList<>();
    public final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF indicatorRect = new RectF();
    public ViewPager viewPager;
    /**
     * Index read by onDraw to place the indicator; buildTabs clamps it into range, so a value of 5
     * becomes 2 after rebuilding with three titles.
     */
    public int selectedPosition;
    public int textGravity = Gravity.CENTER;
    /** true 时所有标签平分 customWidth（像素），否则每个标签按文字宽度 */
    public boolean useCustomWidth;
    /**
     * Pixel width shared out when useCustomWidth is on, for example 900 with three titles gives
     * 300 each. Both fields are read only in buildTabs, so set them before setTitles or addTitles.
     */
    public int customWidth;

    public ImgTabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Lets the tab row stretch to the scroll view's full size when the tabs are narrower than
        // the view.
        setFillViewport(true);
        // Makes sure onDraw is called, since the indicator is painted here rather than by a child
        // view.
        setWillNotDraw(false);
        tabContainer = new LinearLayout(context);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        // The row wraps its width, so it can grow wider than the view and scroll horizontally.
        addView(tabContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(SELECTED_COLOR);
    }

    public void setTextGravity(int gravity) {
        textGravity = gravity;
        // Casts every child to TextView, which relies on the container holding just the tabs built
        // by buildTabs.
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            ((TextView) tabContainer.getChildAt(i)).setGravity(gravity);
        }
    }

    /**
     * @param margin 标签栏左右两端的留白（像素）
     */
    public void setLeftAndRightMargin(int margin) {
        tabContainer.setPadding(margin, 0, margin, 0);
    }

    public void setTitles(List<String> titles) {
        this.titles.clear();
        addTitles(titles);
    }

    public void addTitles(List<String> titles) {
        this.titles.addAll(titles);
        buildTabs();
    }

    public void setViewPager(ViewPager viewPager) {
        // Detaches from a previously attached pager, so page changes there no longer move this tab
        // bar.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        // Syncs the highlight with the pager's current page at attach time, because onPageSelected
        // reports only later changes.
        selectTab(viewPager.getCurrentItem());
    }

    public void buildTabs() {
        // Tabs are rebuilt from scratch each time, so each click listener captures a position that
        // matches the current titles.
        tabContainer.removeAllViews();
        int padding = (int) dp(12);
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(textGravity);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(padding, 0, padding, 0);
            tab.setSingleLine(true);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a pager attached, the click only changes the page, and the highlight
                    // follows through onPageSelected.
                    if (viewPager != null) {
                        viewPager.setCurrentItem(position);
                    } else {
                        selectTab(position);
                    }
                }
            });
            // Integer division drops the remainder, so 1000 pixels over three tabs gives 333 each.
            int width = useCustomWidth && titles.size() > 0 ? customWidth / titles.size() : LinearLayout.LayoutParams.WRAP_CONTENT;
            tabContainer.addView(tab, new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Keeps the previous selection where it still fits. With no titles this passes 0, for
        // which getChildAt returns null, so no scroll happens.
        selectTab(Math.min(selectedPosition, Math.max(0, titles.size() - 1)));
    }

    public void selectTab(int position) {
        selectedPosition = position;
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabContainer.getChildAt(i);
            boolean selected = i == position;
            tab.setTextColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        View tab = tabContainer.getChildAt(position);
        if (tab != null) {
            // Centres the tab. For example, a 200 px tab at left 600 in a 1000 px view gives 600 -
            // 400 = 200. Targets outside the scroll range are clamped by the scroll view.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
        // Redraws so onDraw moves the indicator under the new selection.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // getChildAt returns null for an out-of-range index, which covers an empty tab bar.
        View tab = tabContainer.getChildAt(selectedPosition);
        if (tab == null) {
            return;
        }
        float indicatorWidth = dp(20);
        float indicatorHeight = dp(3);
        // Centres on the tab in the scroll view's content coordinates by adding the row's own
        // offset to the tab's offset within the row.
        float centerX = tabContainer.getLeft() + tab.getLeft() + tab.getWidth() / 2F;
        // The bar is 20 x 3 dp with its bottom 4 dp above the view's bottom. At density 2 that is
        // 40 x 6 px ending 8 px up, and corners of half its height give round ends.
        indicatorRect.set(centerX - indicatorWidth / 2, getHeight() - indicatorHeight - dp(4),
                centerX + indicatorWidth / 2, getHeight() - dp(4));
        canvas.drawRoundRect(indicatorRect, indicatorHeight / 2, indicatorHeight / 2, indicatorPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Converts dp to pixels with the current display density, so 12 dp is 24 px at density 2.
     */
    public float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}

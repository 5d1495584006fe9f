/* Stand-in for XUI's SimpleGuideBanner (library not served by any registry): only the members this app calls. */
package com.xuexiang.xui.widget.banner.widget.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.xuexiang.xui.widget.banner.anim.select.ZoomInEnter;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen guide pages (drawable ids or image URLs in e) with indicator dots and a jump button.
 * Set the fields, then call l() to build the pages.
 */
public class SimpleGuideBanner extends FrameLayout {
    /** Indicator width, px. */
    public int B;
    /** Indicator height, px. */
    public int C;
    /** Gap between indicators, px. */
    public int D;
    /** Indicator corner radius, px. */
    public int E;
    /** Animation played on the selected indicator (ZoomInEnter), or null. */
    public Class<?> J;
    /** ViewPager.PageTransformer class for page changes, or null. */
    public Class<?> m;
    /** Pages: Integer drawable ids or String image URLs. */
    public List<?> e;
    /** True: the jump button shows on the last page only; false: on every page. */
    public boolean t;
    private final ViewPager mViewPager;
    private final LinearLayout mBar;
    private final LinearLayout mIndicators;
    private final TextView mJump;
    private final List<View> mDots = new ArrayList<>();
    private OnJumpClickListener mJumpListener;

    public SimpleGuideBanner(Context context) {
        this(context, null);
    }

    public SimpleGuideBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The indicator size, gap and corner radius come only from these fixed dp defaults or from
        // the public fields set in code, because this stub reads no banner attributes from attrs,
        // whereas XUI's banners take settings such as the indicator size from their XML
        // attributes.
        B = b(6F);
        C = b(6F);
        D = b(8F);
        E = b(3F);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mBar = new LinearLayout(context);
        mBar.setOrientation(LinearLayout.VERTICAL);
        mBar.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(mBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mJump = new TextView(context);
        mJump.setText("立即体验");
        mJump.setTextColor(Color.WHITE);
        mJump.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = b(10F);
        mJump.setPadding(pad * 2, pad, pad * 2, pad);
        GradientDrawable jumpBg = new GradientDrawable();
        jumpBg.setColor(0x66000000);
        jumpBg.setCornerRadius(b(20F));
        mJump.setBackground(jumpBg);
        mJump.setVisibility(GONE);
        mJump.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mJumpListener != null) {
                    mJumpListener.onJumpClick();
                }
            }
        });
        LinearLayout.LayoutParams jumpLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        jumpLp.bottomMargin = pad;
        mBar.addView(mJump, jumpLp);
        mIndicators = new LinearLayout(context);
        mIndicators.setOrientation(LinearLayout.HORIZONTAL);
        mIndicators.setGravity(Gravity.CENTER);
        mBar.addView(mIndicators, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position, true);
            }
        });
    }

    /** dp to px. */
    public int b(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5F);
    }

    /** Padding of the bottom bar, in dp. */
    public void a(float left, float top, float right, float bottom) {
        mBar.setPadding(b(left), b(top), b(right), b(bottom));
    }

    public void setOnJumpClickListener(OnJumpClickListener listener) {
        mJumpListener = listener;
    }

    /** Builds the pages and indicators from the fields and shows the first page. */
    public void l() {
        final List<?> pages = e == null ? new ArrayList<>() : e;
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Object page = pages.get(position);
                if (page instanceof Integer) {
                    image.setImageResource((Integer) page);
                } else if (page != null) {
                    Glide.with(image).load(page.toString()).into(image);
                }
                container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        if (m != null) {
            try {
                mViewPager.setPageTransformer(true, (ViewPager.PageTransformer) m.newInstance());
            } catch (ReflectiveOperationException | ClassCastException ex) {
                ex.printStackTrace();
            }
        }
        mIndicators.removeAllViews();
        mDots.clear();
        for (int i = 0; i < pages.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(B, C);
            lp.leftMargin = i == 0 ? 0 : D;
            mIndicators.addView(dot, lp);
            mDots.add(dot);
        }
        showPosition(mViewPager.getCurrentItem(), false);
    }

    private void showPosition(int position, boolean animate) {
        for (int i = 0; i < mDots.size(); i++) {
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(E);
            bg.setColor(i == position ? Color.WHITE : 0x88FFFFFF);
            mDots.get(i).setBackground(bg);
        }
        if (animate && J != null && position >= 0 && position < mDots.size()) {
            try {
                Object anim = J.newInstance();
                if (anim instanceof ZoomInEnter) {
                    ((ZoomInEnter) anim).playOn(mDots.get(position));
                }
            } catch (ReflectiveOperationException ex) {
                ex.printStackTrace();
            }
        }
        boolean last = position == mDots.size() - 1;
        mJump.setVisibility(!mDots.isEmpty() && (!t || last) ? VISIBLE : GONE);
    }

    public interface OnJumpClickListener {
        void onJumpClick();
    }
}

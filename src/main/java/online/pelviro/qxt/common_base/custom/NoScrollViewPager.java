/*
 * A ViewPager whose swipe paging can be switched off. While noScroll is true, touches are neither
 * intercepted nor handled, so child views still get them and pages change only through
 * setCurrentItem. noScroll starts as true, so swiping stays off until setNoScroll(false) is
 * called.
 */
package online.pelviro.qxt.common_base.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 不会滑动的ViewPager
 */
public class NoScrollViewPager extends ViewPager {

    public boolean noScroll = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false lets touch events pass on to child views instead of the pager claiming a
        // drag.
        if (noScroll)
            return false;
        else
            return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // false also tells the parent that the pager did not consume the event.
        if (noScroll)
            return false;
        else
            return super.onTouchEvent(ev);
    }

    /**
     * 是否禁止滚动
     * @param noScroll
     */
    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;

    }

    /**
     * Page changes made from code are not affected by noScroll.
     */
    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }
}

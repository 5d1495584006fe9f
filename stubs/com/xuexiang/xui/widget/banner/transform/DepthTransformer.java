/* Stand-in for XUI's DepthTransformer (library not served by any registry): only the members this app calls. */
package com.xuexiang.xui.widget.banner.transform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** Page transform: the leaving page slides off; the coming page fades in and grows from behind. */
public class DepthTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.75F;

    @Override
    public void transformPage(View page, float position) {
        int width = page.getWidth();
        if (position < -1 || position > 1) {
            page.setAlpha(0F);
        } else if (position <= 0) {
            page.setAlpha(1F);
            page.setTranslationX(0F);
            page.setScaleX(1F);
            page.setScaleY(1F);
        } else {
            page.setAlpha(1F - position);
            page.setTranslationX(width * -position);
            float scale = MIN_SCALE + (1F - MIN_SCALE) * (1F - position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}

/*
 * Scales each ViewPager2 page by its offset from the current page: full size at 0, shrinking
 * linearly to MIN_SCALE at one page away, and held at MIN_SCALE farther out. The pivot is placed
 * so that side pages shrink toward the centre page.
 */
package online.pelviro.qxt.common_base.custom;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * ViewPager2 翻页效果：当前页原大小，两侧的页缩小到 MIN_SCALE
 */
public class ScaleInTransformer implements ViewPager2.PageTransformer {
    public static final float MIN_SCALE = 0.85F;

    @Override
    public void transformPage(@NonNull View page, float position) {
        page.setPivotY(page.getHeight() / 2F);
        if (position < -1 || position > 1) {
            // Pages more than one width away pivot on the edge that faces the centre: left of
            // centre uses the right edge, right of centre the left edge.
            page.setPivotX(position < 0 ? page.getWidth() : 0);
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        } else {
            // position -1 -> right edge pivot, 0 -> centre, 1 -> left edge pivot
            page.setPivotX(page.getWidth() * (1 - position) / 2F);
            // For example, position 0.5 gives 0.85 + 0.15 * 0.5 = 0.925, with pivotX at a quarter
            // of the page width.
            float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}

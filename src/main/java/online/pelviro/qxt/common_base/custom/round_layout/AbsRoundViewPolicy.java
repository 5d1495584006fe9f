/*
 * Base for corner-clipping policies: keeps the host view and a pixel radius read once from layout
 * attributes, which setRadius may later overwrite.
 */
package online.pelviro.qxt.common_base.custom.round_layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

public abstract class AbsRoundViewPolicy implements IRoundViewPolicy {
    public float radius;
    public View hostView;

    public AbsRoundViewPolicy(View hostView, Context context, AttributeSet attributeSet,
                              int[] styleable, int radiusAttr) {
        this.hostView = hostView;
        TypedArray array = context.obtainStyledAttributes(attributeSet, styleable);
        // The fallback is truncated to whole pixels: at density 2.75, 2.75*4+0.5 = 11.5 gives 11.
        this.radius = array.getDimension(radiusAttr, (int)(context.getResources()
                .getDisplayMetrics().density * 4 + 0.5f));//默认圆角半径为4dp
        array.recycle();
    }

    @Override
    public void setRadius(float radius) {
        this.radius = radius;
    }
}

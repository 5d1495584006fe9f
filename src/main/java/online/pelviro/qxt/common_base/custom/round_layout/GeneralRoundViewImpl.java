/*
 * Holds a round layout's corner policy, always a GeneralRoundView21Policy built from the given
 * attributes, and forwards layout bounds to it; hosts reach the policy directly to draw and to set
 * the radius.
 */
package online.pelviro.qxt.common_base.custom.round_layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GeneralRoundViewImpl implements IRoundView {
    public final IRoundViewPolicy policy;

    public GeneralRoundViewImpl(View view, Context context, AttributeSet attributeSet,
                                int[] styleable, int radiusAttr) {
        policy = new GeneralRoundView21Policy(view, context, attributeSet, styleable, radiusAttr);
    }

    public void updateBounds(int left, int top, int right, int bottom) {
        policy.updateBounds(left, top, right, bottom);
    }
}

/*
 * Decelerating animation curve: progress moves quickly at the start and eases to a stop at the
 * end.
 */
package app.picture.popup;

import android.view.animation.Interpolator;

public final class ScrollDecelerateInterpolator implements Interpolator {

    public static final ScrollDecelerateInterpolator instance = new ScrollDecelerateInterpolator();


    @Override
    public final float getInterpolation(float input) {
        // (t-1)^5+1 maps 0 to 0 and 1 to 1; at t=0.5 it gives 0.96875.
        float pa = input - 1f;
        return pa * pa * pa * pa * pa + 1f;
    }
}

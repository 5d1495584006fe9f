/*
 * Drives a FontResizeView from a ValueAnimator. On every frame, the animated value is cast to
 * Float and handed to the view along with the fixed expanded flag, and then a redraw is requested.
 */
package app.ui.listener;

import android.animation.ValueAnimator;

import online.pelviro.qxt.common_base.custom.FontResizeView;

// 属性变化监听器
@SuppressWarnings("all")
public final class FontResizeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final FontResizeView view;
    public final boolean expanded;
    public FontResizeAnimatorListener(FontResizeView view, boolean expanded) { this.view = view; this.expanded = expanded; }
    @Override public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires the animator to produce Float values, for example one built with
        // ofFloat; any other value type throws ClassCastException.
        this.view.updateAnimatedValue((Float) animation.getAnimatedValue(), this.expanded);
        // postInvalidate lets the redraw be requested from a thread other than the UI thread.
        this.view.postInvalidate();
    }
}

/*
 * Builds the button and its rings in code: three ring views sit behind a centered 72dp label. Each
 * ring has scale and alpha animators, all collected into one AnimatorSet built once in the
 * constructor and reused. The rings start invisible. stopRippleAnimation ends the set only when
 * animationRunning shows it was started, then hides the rings; detaching from the window cancels
 * the set.
 */
package online.pelviro.qxt.module_teacher.custom;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The record button: a round button with rings that grow and fade out around it while recording.
 * The caller starts the rings (shows circleViews, starts animatorSet, sets animationRunning);
 * stopRippleAnimation and reset stop them.
 */
public class RippleAnimationView extends RelativeLayout {

    /** Number of rings; each starts a fraction of the duration after the previous one. */
    public static final int RIPPLE_COUNT = 3;
    /**
     * One ring cycle lasts 3000 ms, over which a ring grows to 1.8 times its size.
     */
    public static final long DURATION = 3000;
    public static final float MAX_SCALE = 1.8F;

    /**
     * Whoever starts animatorSet must set this true, since stopRippleAnimation skips end() while
     * it is false.
     */
    public boolean animationRunning = false;
    public final List<RippleCircleView> circleViews = new ArrayList<>();
    public final AnimatorSet animatorSet = new AnimatorSet();
    public final TextView buttonView;

    public RippleAnimationView(Context context) {
        this(context, null);
    }

    public RippleAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 72dp in pixels, shared by each ring and the button so they are concentric.
        int size = (int) (72 * getResources().getDisplayMetrics().density);
        List<Animator> animators = new ArrayList<>();
        for (int i = 0; i < RIPPLE_COUNT; i++) {
            RippleCircleView circle = new RippleCircleView(context, Color.parseColor("#33FF7272"));
            LayoutParams params = new LayoutParams(size, size);
            params.addRule(CENTER_IN_PARENT);
            circle.setVisibility(View.INVISIBLE);
            addView(circle, params);
            circleViews.add(circle);
            // Spreads the starts evenly over one cycle: with 3 rings and 3000 ms the delays are 0,
            // 1000 and 2000 ms; the product is a long before the division.
            long delay = i * DURATION / RIPPLE_COUNT;
            // Each ring grows from its own size to 1.8 times in both axes while fading from opaque
            // to transparent.
            animators.add(ring(ObjectAnimator.ofFloat(circle, "scaleX", 1F, MAX_SCALE), delay));
            animators.add(ring(ObjectAnimator.ofFloat(circle, "scaleY", 1F, MAX_SCALE), delay));
            animators.add(ring(ObjectAnimator.ofFloat(circle, "alpha", 1F, 0F), delay));
        }
        animatorSet.playTogether(animators);
        // The button is added after the rings, so RelativeLayout draws it on top of them.
        buttonView = new TextView(context);
        buttonView.setGravity(Gravity.CENTER);
        buttonView.setText("录音");
        buttonView.setTextColor(Color.WHITE);
        buttonView.setBackgroundColor(Color.parseColor("#FF7272"));
        LayoutParams params = new LayoutParams(size, size);
        params.addRule(CENTER_IN_PARENT);
        addView(buttonView, params);
        // Scaling leaves a view's layout size unchanged, so this height is what leaves room for a
        // fully grown ring, e.g. 72dp × 1.8 ≈ 129dp, truncated to whole pixels.
        setMinimumHeight((int) (size * MAX_SCALE));
    }

    private static ObjectAnimator ring(ObjectAnimator animator, long delay) {
        // RESTART makes each ring snap back to scale 1 and full opacity after every cycle; the
        // start delay applies only before the first cycle, so the stagger holds.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setDuration(DURATION);
        animator.setStartDelay(delay);
        return animator;
    }

    /**
     * Ends the rings and hides them.
     */
    public void stopRippleAnimation() {
        if (animationRunning) {
            animatorSet.end();
            animationRunning = false;
        }
        // The rings are hidden even when the set was not running, so on an idle view this just
        // hides them.
        for (RippleCircleView circle : circleViews) {
            circle.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Back to the idle button: rings stopped and hidden.
     */
    public void reset() {
        stopRippleAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling stops the endlessly repeating animators once the view leaves the window;
        // clearing the flag keeps a later stop from calling end() again.
        animatorSet.cancel();
        animationRunning = false;
        super.onDetachedFromWindow();
    }
}

/*
 * LinearLayout drawn with rounded corners. Each constructor builds a GeneralRoundViewImpl from
 * this layout's corner_radius attribute, dispatchDraw brackets child drawing with the policy's
 * beginClip and applyClip, onLayout forwards the new bounds, and setCornerRadius hands a pixel
 * radius to the policy.
 */
package online.pelviro.qxt.common_base.custom.round_layout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import online.pelviro.qxt.common_base.R;

/**
 * 仅给4个角设置圆角半径的方案
 */
public class RoundLinearLayout extends LinearLayout implements IRoundView {
    public GeneralRoundViewImpl roundView;

    /**
     * Final, so the constructors always run this version rather than a subclass override.
     */
    public final void initRoundView(View view, Context context, AttributeSet attributeSet) {
        roundView = new GeneralRoundViewImpl(view, context, attributeSet, R.styleable.RoundLinearLayout,
                R.styleable.RoundLinearLayout_corner_radius) {};
    }

    public RoundLinearLayout(Context context) {
        super(context, null);
        initRoundView(this, context, null);
    }

    public RoundLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initRoundView(this, context, attrs);
    }

    public RoundLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRoundView(this, context, attrs);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        roundView.policy.beginClip(canvas);
        super.dispatchDraw(canvas);
        roundView.policy.applyClip(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // super.onLayout places the children first; l, t, r and b are this layout's edges in
        // parent coordinates.
        roundView.updateBounds(l, t, r, b);
    }

    public void setCornerRadius(float radius) {
        roundView.policy.setRadius(radius);
    }
}

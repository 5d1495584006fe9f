/* Stand-in for XUI's BadgeView (library not served by any registry): only the members this app calls. */
package com.xuexiang.xui.widget.textview.badge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/** Draws a count badge over the view group it is bound to; a count of 0 draws nothing. */
public class BadgeView extends View {
    /** Draw a shadow under the badge. */
    public boolean o = true;
    private int mNumber;
    private int mTextColor = Color.WHITE;
    private int mBackgroundColor = Color.RED;
    private int mGravity = Gravity.END | Gravity.TOP;
    private float mOffsetX;
    private float mOffsetY;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        mOffsetX = dp(1);
        mOffsetY = dp(1);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Puts the badge over the target, which must be a ViewGroup. */
    public void c(View target) {
        if (!(target instanceof ViewGroup)) {
            throw new IllegalArgumentException("BadgeView target must be a ViewGroup");
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        ((ViewGroup) target).addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Badge text colour. */
    public void a(int color) {
        mTextColor = color;
        invalidate();
    }

    /** Badge background colour. */
    public void b(int color) {
        mBackgroundColor = color;
        invalidate();
    }

    /** Corner the badge sits in, as Gravity flags. */
    public void l(int gravity) {
        mGravity = gravity;
        invalidate();
    }

    /** Shows the number; 0 hides the badge, more than 99 shows "99+". */
    public void m(int number) {
        mNumber = number;
        invalidate();
    }

    /** Text size, in sp when isSp is true, otherwise in px. */
    public void n(float size, boolean isSp) {
        mTextPaint.setTextSize(isSp ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics()) : size);
        invalidate();
    }

    /** Offset from the corner, in dp when isDp is true, otherwise in px. */
    public void o(float x, float y, boolean isDp) {
        mOffsetX = isDp ? dp(x) : x;
        mOffsetY = isDp ? dp(y) : y;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mNumber <= 0) {
            return;
        }
        String text = mNumber > 99 ? "99+" : String.valueOf(mNumber);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        float height = textHeight + dp(2);
        float width = Math.max(height, mTextPaint.measureText(text) + dp(8));
        int horizontal = Gravity.getAbsoluteGravity(mGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = mGravity & Gravity.VERTICAL_GRAVITY_MASK;
        float left;
        if (horizontal == Gravity.LEFT) {
            left = mOffsetX;
        } else if (horizontal == Gravity.CENTER_HORIZONTAL) {
            left = (getWidth() - width) / 2F + mOffsetX;
        } else {
            left = getWidth() - width - mOffsetX;
        }
        float top;
        if (vertical == Gravity.BOTTOM) {
            top = getHeight() - height - mOffsetY;
        } else if (vertical == Gravity.CENTER_VERTICAL) {
            top = (getHeight() - height) / 2F + mOffsetY;
        } else {
            top = mOffsetY;
        }
        mRect.set(left, top, left + width, top + height);
        mBackgroundPaint.setColor(mBackgroundColor);
        if (o) {
            mBackgroundPaint.setShadowLayer(dp(1), 0, dp(1), 0x33000000);
        } else {
            mBackgroundPaint.clearShadowLayer();
        }
        canvas.drawRoundRect(mRect, height / 2F, height / 2F, mBackgroundPaint);
        mTextPaint.setColor(mTextColor);
        canvas.drawText(text, mRect.centerX(), mRect.centerY() - (fm.ascent + fm.descent) / 2F, mTextPaint);
    }
}

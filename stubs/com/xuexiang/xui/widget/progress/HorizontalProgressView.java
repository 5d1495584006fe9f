/* Stand-in for XUI's HorizontalProgressView (library not served by any registry): only the members this app calls. */
package com.xuexiang.xui.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A rounded horizontal bar filled to the progress (0-100). */
public class HorizontalProgressView extends View {
    private float mProgress;
    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public HorizontalProgressView(Context context) {
        this(context, null);
    }

    public HorizontalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The colors are fixed here and attrs is not read, whereas XUI's HorizontalProgressView
        // takes settings from its XML attributes.
        mTrackPaint.setColor(0xFFE5E5E5);
        mProgressPaint.setColor(Color.parseColor("#3D7FFF"));
    }

    public float getProgress() {
        return mProgress;
    }

    public void setProgress(float progress) {
        mProgress = Math.max(0F, Math.min(100F, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 2F;
        mRect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(mRect, radius, radius, mTrackPaint);
        mRect.right = getWidth() * mProgress / 100F;
        canvas.drawRoundRect(mRect, radius, radius, mProgressPaint);
    }
}

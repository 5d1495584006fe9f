/*
 * Fills a circle centred in the view, grey until setRoundColor changes the paint and triggers a
 * redraw.
 */
package online.pelviro.qxt.common_base.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 实心圆点
 */
public class RoundView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
    }

    public void setRoundColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius is half the shorter side, so a 40 x 20 view gets a circle of radius 10
        // centred at (20, 10).
        float radius = Math.min(getWidth(), getHeight()) / 2F;
        canvas.drawCircle(getWidth() / 2F, getHeight() / 2F, radius, paint);
    }
}

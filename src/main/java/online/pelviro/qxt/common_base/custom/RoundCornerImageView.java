/*
 * Draws the image through a rounded-rectangle clip whose corner radius comes from the
 * round_corner_image_radius dimension, so the picture's corners are cut away.
 */
package online.pelviro.qxt.common_base.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import online.pelviro.qxt.common_base.R;

/**
 * 圆角图片
 */
public class RoundCornerImageView extends AppCompatImageView {
    public final Path clipPath = new Path();
    public final RectF bounds = new RectF();
    public final float radius;

    public RoundCornerImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        radius = context.getResources().getDimension(R.dimen.round_corner_image_radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilds the clip path on every draw from the current size, so it follows any resize.
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // Saving and restoring limit the clip to the image's own drawing and leave the canvas
        // unchanged for whatever draws next.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}

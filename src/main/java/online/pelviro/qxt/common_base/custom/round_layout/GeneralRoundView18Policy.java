/*
 * Canvas-based corner policy: beginClip saves the canvas state before children draw, and setRadius
 * stores the new radius through the base class.
 */
package online.pelviro.qxt.common_base.custom.round_layout;

import android.graphics.Canvas;

public class GeneralRoundView18Policy extends AbsRoundViewPolicy {

    @Override
    public void beginClip(Canvas canvas) {
        // Pushes the current matrix and clip onto the canvas save stack.
        canvas.save();
    }

    @Override
    public void applyClip(Canvas canvas) {
        canvas.drawPath(null, null);
    }

    @Override
    public void updateBounds(int left, int top, int right, int bottom) {
        hostView.getWidth();
        hostView.getHeight();
        // 此策略没有可用的裁剪路径
        throw null;
    }

    @Override
    public void setRadius(float radius) {
        super.setRadius(radius);
        throw null;
    }

    protected GeneralRoundView18Policy() {
        super(null, null, null, null, 0);
    }
}

/*
 * Corner-clipping strategy: hosts call beginClip before and applyClip after drawing children, and
 * updateBounds after layout.
 */
package online.pelviro.qxt.common_base.custom.round_layout;

import android.graphics.Canvas;

public interface IRoundViewPolicy {
    void beginClip(Canvas canvas);

    void applyClip(Canvas canvas);

    void updateBounds(int left, int top, int right, int bottom);

    void setRadius(float radius);
}

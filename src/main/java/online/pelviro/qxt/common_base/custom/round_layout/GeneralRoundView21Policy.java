/*
 * Clips the host to a rounded outline rather than clipping the canvas: beginClip enables outline
 * clipping and applyClip installs the outline provider, and both leave the canvas argument unused.
 */
package online.pelviro.qxt.common_base.custom.round_layout;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

public class GeneralRoundView21Policy extends AbsRoundViewPolicy {
    public GeneralRoundView21Policy(View hostView, Context context, AttributeSet attributeSet,
                                    int[] styleable, int radiusAttr) {
        super(hostView, context, attributeSet, styleable, radiusAttr);
    }

    @TargetApi(21)
    @Override
    public void beginClip(Canvas canvas) {
        hostView.setClipToOutline(true);
    }

    @TargetApi(21)
    @Override
    public void applyClip(Canvas canvas) {
        // A new provider is installed on each draw; it reads width, height and radius when the
        // outline is computed, so updateBounds needs no work.
        hostView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                //API21之后才有的Outline
                outline.setRoundRect(0, 0, hostView.getWidth(), hostView.getHeight(), radius);
            }
        });
    }

    @Override
    public void updateBounds(int left, int top, int right, int bottom) {

    }
}

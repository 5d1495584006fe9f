/*
 * Sizes a TextureView to keep the ratio ratioWidth:ratioHeight while fitting inside the space the
 * parent offers. If either value is zero, the view takes the full offered size. Callers set both
 * public fields and then request a layout.
 */
package online.pelviro.qxt.common_base.camera.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class AutoFitTextureView extends TextureView {
  public int ratioWidth = 0;
  public int ratioHeight = 0;

  public AutoFitTextureView(Context context) {
    this(context, null);
  }

  public AutoFitTextureView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AutoFitTextureView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int width = MeasureSpec.getSize(widthMeasureSpec);
    int height = MeasureSpec.getSize(heightMeasureSpec);
    if (0 == ratioWidth || 0 == ratioHeight) {
      setMeasuredDimension(width, height);
    } else {
      // The offered width limits the size when it is narrower than the ratio needs. For example,
      // offered 1080x1920 at ratio 3:4 needs 1920*3/4 = 1440 wide, so the view measures 1080 x
      // 1080*4/3 = 1440.
      if (width < height * ratioWidth / ratioHeight) {
        setMeasuredDimension(width, width * ratioHeight / ratioWidth);
      } else {
        setMeasuredDimension(height * ratioWidth / ratioHeight, height);
      }
    }
  }
}

/*
 * Orders sizes by pixel area, smallest first. The products are taken as long so that large sizes
 * cannot overflow int.
 */
package online.pelviro.qxt.common_base.camera.core;

import android.util.Size;

import java.util.Comparator;

public class CompareSizesByArea implements Comparator<Size> {
  @Override public int compare(Size lhs, Size rhs) {
    return Long.signum((long) lhs.getWidth() * lhs.getHeight() -
        (long) rhs.getWidth() * rhs.getHeight());
  }
}

/*
 * Picks one size from a list of supported camera sizes. Each choice is checked against two
 * filters: at least minSize in both dimensions, and an exact match of the aspect ratio under
 * integer math. When maxSize is false and some choice is big enough, the smallest of those by area
 * wins. Otherwise the largest ratio match wins, and minSize itself is returned when there is none.
 */
package online.pelviro.qxt.common_base.camera.core;

import android.util.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SizeUtils {

  public static Size chooseOptimalSize(Size[] choices,
      Size minSize, Size aspectRatio, boolean maxSize) {
    // Collect the supported resolutions that are at least as big as the minimum size
    List<Size> bigEnough = new ArrayList<>(6);
    // sizes that have the same aspect ratio
    List<Size> ratioSizes = new ArrayList<>(6);
    int h = aspectRatio.getHeight();
    int w = aspectRatio.getWidth();

    for (Size option : choices) {
      if (option.getWidth() >= minSize.getWidth() && option.getHeight() >= minSize.getHeight()) {
        bigEnough.add(option);
      }
      // Integer math: with 16:9, a width of 1280 gives 1280*9/16 = 720, so 1280x720 matches. w
      // must not be zero.
      if (option.getHeight() == option.getWidth() * h / w) {
        ratioSizes.add(option);
      }
    }

    if (!maxSize && bigEnough.size() != 0) {
      // For example, with minSize 1280x720, the choices 1920x1080, 1280x720 and 640x480 leave the
      // first two, and 1280x720 wins as the smaller area.
      return Collections.min(bigEnough, new CompareSizesByArea());
    } else if (!ratioSizes.isEmpty() && ratioSizes.size() != 0) {
      return Collections.max(ratioSizes, new CompareSizesByArea());
    } else if (!maxSize && bigEnough.size() == 0 && ratioSizes.size() != 0) {
      return Collections.min(ratioSizes, new CompareSizesByArea());
    } else if (!ratioSizes.isEmpty() && ratioSizes.size() == 0 && bigEnough.size() != 0) {
      return Collections.max(bigEnough, new CompareSizesByArea());
    } else {
      return minSize;
    }
  }
}

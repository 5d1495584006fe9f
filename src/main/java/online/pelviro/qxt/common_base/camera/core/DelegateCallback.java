package online.pelviro.qxt.common_base.camera.core;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.util.Size;

/**
 * 操作回调的接口
 */
public interface DelegateCallback {

  /**
   * 通知录像完成,获取封面
   */
  void onCaptureComplete(Bitmap cover, String videoPath);

  /**
   * 设置画面的宽高比
   *
   * @param size 预览画面的完整尺寸
   */
  void setAspectRatio(Size size);

  /**
   * 获取预览界面
   */
  SurfaceTexture getSurfaceTexture();

  /**
   * 设置预览画面的变换矩阵
   *
   * @param matrix 变换矩阵
   */
  void setTransform(Matrix matrix);
}

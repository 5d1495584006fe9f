package online.pelviro.qxt.common_base.fingerprint;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;

/**
 * Description: 指纹解锁接口
 */
public interface IFingerPrintImpl {

  /**
   * 开始指纹认证
   *
   * @param cancel   CancellationSignal
   * @param callback callback
   */
  void authenticate2(boolean dof, @NonNull CancellationSignal cancel,
                     @NonNull FingerPrintManager.OnBiometricIdentifyCallback callback);

}

/*
 * Picks a fingerprint implementation by Android version and reports whether fingerprint login can
 * be offered. The constructor stores a FingerPrintApi28 on API 28 and up, a FingerPrintApi23 on
 * API 23–27, and nothing below 23. On 28+ the hardware and enrollment checks query the system
 * FingerprintManager directly; on 23–27 they read the one held by the FingerPrintApi23, so they
 * rely on the constructor having run. canUseFingerprint combines both checks with the lock-screen
 * check.
 */
package online.pelviro.qxt.common_base.fingerprint;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

/**
 * 指纹识别管理器API
 */
public class FingerPrintManager {

  public final FragmentActivity activity;
  /**
   * Stays null below API 23, because neither constructor branch applies there.
   */
  public IFingerPrintImpl fingerPrintImpl;

  public FingerPrintManager(FragmentActivity activity) {
    this.activity = activity;
    if (isAtLeastApi28()) {
      // Android 9.0 以上使用新Api
      fingerPrintImpl = new FingerPrintApi28(activity);
    } else if (isAtLeastApi23()) {
      fingerPrintImpl = new FingerPrintApi23(activity);
    }
  }

  /**
   * 是否存在至少一个已录入的指纹.
   *
   * @return true - 至少设置了一个指纹识别
   */
  public boolean hasFingerprintEnrolled() {
    if (isAtLeastApi28()) {
      FingerprintManager fingerprintManager = activity.getSystemService(FingerprintManager.class);
      return fingerprintManager != null && fingerprintManager.hasEnrolledFingerprints();
    } else if (isAtLeastApi23()) {
      // The cast holds because the constructor stored a FingerPrintApi23 for exactly this API
      // range; on 28+ the branch above returns first.
      FingerPrintApi23 printApi23 = (FingerPrintApi23) fingerPrintImpl;
      return printApi23.fingerprintManager != null && printApi23.fingerprintManager.hasEnrolledFingerprints();
    } else {
      return false;
    }
  }

  /**
   * 判断系统版本是否不低于 Android 9.0
   *
   * @return true - 不低于 Android 9.0
   */
  public final boolean isAtLeastApi28() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
  }

  /**
   * 判断系统版本是否不低于 Android 6.0
   *
   * @return true - 不低于 Android 6.0
   */
  public final boolean isAtLeastApi23() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
  }

  /**
   * 是否能夠使用指紋功能
   *
   * @return true - 可以使用
   */
  public boolean canUseFingerprint() {
    // Evaluated left to right with short-circuiting: below API 23 it returns false before any
    // service is queried, and the keyguard check runs only once hardware and an enrolled
    // fingerprint are found.
    return isAtLeastApi23() && hasFingerprintHardware() && hasFingerprintEnrolled() && isDeviceSecured();
  }

  /**
   * 判断是否有指纹识别硬件.
   */
  public boolean hasFingerprintHardware() {
    if (isAtLeastApi28()) {
      FingerprintManager manager = activity.getSystemService(FingerprintManager.class);
      return manager != null && manager.isHardwareDetected();
    }
    if (isAtLeastApi23()) {
      FingerPrintApi23 print = (FingerPrintApi23) fingerPrintImpl;
      return print.fingerprintManager != null && print.fingerprintManager.isHardwareDetected();
    }
    return false;
  }

  /**
   * 判断设备安全(是否设置密码锁)
   *
   * @return 是否设置锁屏密码
   */
  public boolean isDeviceSecured() {
    KeyguardManager keyguardManager = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
    return keyguardManager.isKeyguardSecure();
  }

  /**
   * 回调接口定义
   */
  public interface OnBiometricIdentifyCallback {

    /**
     * 开始识别
     */
    void onAuthenticationStart();

    /**
     * 识别成功
     */
    void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result);

    /**
     * 识别失败
     */
    void onAuthenticationFailed();

    /**
     * 错误回调
     */
    void onAuthenticationError(int errMsgId, String errString);

    /**
     * 取消指纹识别
     */
    void onCancel();

    /**
     * A second success callback, carrying a BiometricPrompt result rather than the
     * FingerprintManager result of onAuthenticationSucceeded.
     */
    void onBiometricSucceeded(BiometricPrompt.AuthenticationResult result);

  }
}

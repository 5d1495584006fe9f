package online.pelviro.qxt.module_main.activity;

import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;

import androidx.annotation.RequiresApi;

import javax.crypto.Cipher;

import online.pelviro.qxt.common_base.fingerprint.FingerPrintManager;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_main.databinding.ActivityFingerPrintSettingBinding;

/**
 * Handles the fingerprint prompt while fingerprint login is being enabled. Only success saves the
 * password; every other outcome leaves the feature off.
 */
public class FingerPrintSettingActivity$2 implements FingerPrintManager.OnBiometricIdentifyCallback {
    public final FingerPrintSettingActivity activity;
    public final String password;

    public FingerPrintSettingActivity$2(FingerPrintSettingActivity activity, String password) {
        this.activity = activity;
        this.password = password;
    }

    /**
     * Legacy FingerprintManager path. The scan unlocks the cipher carried in the result.
     */
    @Override
    @RequiresApi
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        Cipher cipher = result.getCryptoObject().getCipher();
        FingerPrintSettingActivity.saveFingerPrintCredentials(this.activity, cipher, this.password);
    }

    /**
     * Clears all cached credentials, the same cleanup as a failed save.
     */
    @Override
    public void onAuthenticationError(int errorCode, String errString) {
        XToastUtils.show2("开启指纹登录失败");
        this.activity.aCache.cacheManager.getFile("userCode").delete();
        this.activity.aCache.cacheManager.getFile("iv").delete();
        this.activity.aCache.cacheManager.getFile("pwdEncode").delete();
        ((ActivityFingerPrintSettingBinding)this.activity.binding).sbFingerPrint.setChecked(false);
        this.activity.fingerprintEnabled = false;
    }

    @Override
    @RequiresApi
    public void onBiometricSucceeded(BiometricPrompt.AuthenticationResult result) {
        Cipher cipher = result.getCryptoObject().getCipher();
        FingerPrintSettingActivity.saveFingerPrintCredentials(this.activity, cipher, this.password);
    }

    @Override
    public void onAuthenticationFailed() {
        XToastUtils.show2("开启指纹登录失败");
        this.activity.aCache.cacheManager.getFile("userCode").delete();
        this.activity.aCache.cacheManager.getFile("iv").delete();
        this.activity.aCache.cacheManager.getFile("pwdEncode").delete();
        ((ActivityFingerPrintSettingBinding)this.activity.binding).sbFingerPrint.setChecked(false);
        this.activity.fingerprintEnabled = false;
    }

    /**
     * The switch stays off while the prompt is shown. Only a successful save turns it on.
     */
    @Override
    public void onAuthenticationStart() {
        ((ActivityFingerPrintSettingBinding)this.activity.binding).sbFingerPrint.setChecked(false);
        this.activity.fingerprintEnabled = false;
    }

    /**
     * Cancelling only turns the switch off. Unlike an error or failure, it keeps the cached
     * entries.
     */
    @Override
    public void onCancel() {
        ((ActivityFingerPrintSettingBinding)this.activity.binding).sbFingerPrint.setChecked(false);
        this.activity.fingerprintEnabled = false;
    }
}

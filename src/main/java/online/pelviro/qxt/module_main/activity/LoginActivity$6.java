package online.pelviro.qxt.module_main.activity;

import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;

import online.pelviro.qxt.common_base.base.BaseApplication;
import online.pelviro.qxt.common_base.fingerprint.FingerPrintManager;
import online.pelviro.qxt.common_base.utils.ACache;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;

/**
 * Fingerprint login: the cipher unlocked by the fingerprint decrypts the password that
 * FingerPrintSettingActivity saved, and the saved account logs in with it.
 */
public class LoginActivity$6 implements FingerPrintManager.OnBiometricIdentifyCallback {
    public final LoginActivity activity;

    public LoginActivity$6(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAuthenticationStart() {
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        loginWith(result.getCryptoObject().getCipher());
    }

    @Override
    public void onBiometricSucceeded(BiometricPrompt.AuthenticationResult result) {
        loginWith(result.getCryptoObject().getCipher());
    }

    @Override
    public void onAuthenticationFailed() {
    }

    @Override
    public void onAuthenticationError(int errMsgId, String errString) {
        XToastUtils.show2(errString);
    }

    @Override
    public void onCancel() {
    }

    public final void loginWith(Cipher cipher) {
        String password;
        try {
            byte[] encrypted = Base64.decode(ACache.getInstance(BaseApplication.appContext).getAsString("pwdEncode"), Base64.URL_SAFE);
            password = new String(cipher.doFinal(encrypted), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            XToastUtils.show2("指纹登录失败，请使用密码登录");
            return;
        }
        activity.login(AccountUtils.getInstance().getUserCode(), password);
    }
}

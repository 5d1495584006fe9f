/*
 * Lets the signed-in user turn on fingerprint login by storing their password encrypted with a
 * cipher that a successful biometric scan unlocks. initView sets the switch: it is on if the
 * cached userCode matches the current account, then forced off below API 23 or when the hardware,
 * enrolled prints or a secured device are missing. Once the password is confirmed,
 * CheckPasswordResultCallback starts a scan with EnableFingerprintCallback, whose success path
 * calls saveFingerPrintCredentials to write pwdEncode, iv and userCode into ACache. Every
 * non-success path clears the switch, and some also delete those three entries.
 */
package online.pelviro.qxt.module_main.activity;

import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.alibaba.android.arouter.facade.annotation.Route;

import ui.listener.FingerPrintBackClickListener;
import ui.listener.FingerPrintToggleClickListener;

import javax.crypto.Cipher;

import online.pelviro.qxt.common_base.base.BaseApplication;
import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.fingerprint.FingerPrintManager;
import online.pelviro.qxt.common_base.utils.ACache;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_main.R;
import online.pelviro.qxt.module_main.databinding.ActivityFingerPrintSettingBinding;
import online.pelviro.qxt.module_main.dialog.CheckPasswordDialog;

/**
 * 手机指纹设置
 *
 */
@Route(path = "/main/finger_print_setting")
public class FingerPrintSettingActivity extends BaseViewBindingActivity<ActivityFingerPrintSettingBinding> {
    /**
     * Created only on API 23 and above; it stays null on older devices.
     */
    public FingerPrintManager fingerPrintManager;
    /**
     * Holds the three credential entries. It is set in initView before any callback reads it.
     */
    public ACache aCache;

    @Override
    public int getLayoutId() {
        return R.layout.activity_finger_print_setting;
    }

    @Override
    public void initView() {
        titleBar.setTitle(R.string.label_fingerprint_setting);
        titleBar.setLeftClickListener(new FingerPrintBackClickListener(this));
        //初始化ACache
        aCache = ACache.getInstance(BaseApplication.appContext);
        // A saved userCode means credentials were stored earlier. They count only for the same
        // account, so another user's leftovers leave the switch off.
        String userCode = aCache.getAsString("userCode");
        if (!TextUtils.isEmpty(userCode) && userCode.equals(AccountUtils.getInstance().getUserCode())) {
            fingerprintEnabled = true;
            binding.sbFingerPrint.setChecked(true);
            binding.sbFingerPrint.setClickable(true);
            binding.sbFingerPrint.setEnabled(true);
        }
        // This check runs after the cache check and wins. Even with saved credentials, missing
        // hardware, enrolled prints or a secured device turns the switch off and disables it,
        // though the cached entries are kept.
        if (Build.VERSION.SDK_INT >= 23) {
            fingerPrintManager = new FingerPrintManager(this);
            if (!(fingerPrintManager.hasFingerprintHardware() && fingerPrintManager.hasFingerprintEnrolled() && fingerPrintManager.isDeviceSecured())) {
                binding.tvFingerprintTip.setVisibility(View.VISIBLE);
                binding.sbFingerPrint.setChecked(false);
                binding.sbFingerPrint.setClickable(false);
                binding.sbFingerPrint.setEnabled(false);
                binding.tvFingerprintTip.setText("手机硬件不支持指纹登录");
                fingerprintEnabled = false;
            } else {
                binding.tvFingerprintTip.setVisibility(View.GONE);
            }
        } else {
            binding.sbFingerPrint.setChecked(false);
            binding.sbFingerPrint.setClickable(false);
            binding.sbFingerPrint.setEnabled(false);
            binding.tvFingerprintTip.setVisibility(View.VISIBLE);
            binding.tvFingerprintTip.setText("手机硬件不支持指纹登录");
            fingerprintEnabled = false;
        }
    }

    @Override
    public void initData() {
        binding.sbFingerPrint.setOnClickListener(new FingerPrintToggleClickListener(this));
    }

    @Override
    public void onWindowAttached() {

    }

    /**
     * Mirrors the switch's checked state. Each path below sets both together.
     */
    public boolean fingerprintEnabled = false;
    /**
     * The cipher comes from the scan result, so doFinal encrypts the password with the key the
     * scan unlocked. The ciphertext and the cipher's IV are both stored as URL_SAFE Base64,
     * because decrypting later needs both. getBytes uses the platform default charset.
     */
    public static void saveFingerPrintCredentials(FingerPrintSettingActivity activity, Cipher cipher, String password) {
        try {
            byte[] pwdEncryptedBytes = cipher.doFinal(password.getBytes());
            String pwdEncryptedText = Base64.encodeToString(pwdEncryptedBytes, Base64.URL_SAFE);
            LogUtils.logErrorWithTag("指纹登录", "设置指纹保存的加密密码: " + pwdEncryptedText);
            activity.aCache.putAsString("pwdEncode", pwdEncryptedText);
            //保存IV
            byte[] bytesIV = cipher.getIV();
            String textIV = Base64.encodeToString(bytesIV, Base64.URL_SAFE);
            LogUtils.logErrorWithTag("指纹登录", "设置指纹保存的加密IV: " + textIV);
            activity.aCache.putAsString("iv", textIV);
            //保存当前的用户名
            activity.aCache.putAsString("userCode", AccountUtils.getInstance().getUserCode());
            activity.fingerprintEnabled = true;
            activity.binding.sbFingerPrint.setChecked(true);
            activity.binding.sbFingerPrint.setClickable(true);
            activity.binding.sbFingerPrint.setEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
            XToastUtils.show2("开启指纹登录失败");
            activity.aCache.cacheManager.getFile("userCode").delete();
            activity.aCache.cacheManager.getFile("iv").delete();
            activity.aCache.cacheManager.getFile("pwdEncode").delete();
            activity.binding.sbFingerPrint.setChecked(false);
            activity.fingerprintEnabled = false;
        }
    }

    /**
     * Receives the result of the password-check dialog. A verified password starts a scan only
     * when canUseFingerprint is true; otherwise nothing changes. Cancel unchecks the switch but
     * leaves stored entries in place.
     */
    public static class CheckPasswordResultCallback implements CheckPasswordDialog.OnCheckPasswordResult {
        public final FingerPrintSettingActivity activity;

        public CheckPasswordResultCallback(FingerPrintSettingActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPasswordVerified(String password) {
            FingerPrintSettingActivity activity = this.activity;
            if (activity.fingerPrintManager.canUseFingerprint()) {
                FingerPrintManager manager = activity.fingerPrintManager;
                EnableFingerprintCallback callback = new EnableFingerprintCallback(activity, password);
                // The password travels inside the callback and is used only if the scan succeeds.
                manager.fingerPrintImpl.authenticate2(false, new CancellationSignal(), callback);
            }
        }

        @Override
        public void onCancel() {
            ((ActivityFingerPrintSettingBinding)this.activity.binding).sbFingerPrint.setChecked(false);
            this.activity.fingerprintEnabled = false;
        }
    }

    /**
     * Handles results from both the older FingerprintManager and BiometricPrompt. Both success
     * methods take the Cipher from the crypto object and share saveFingerPrintCredentials.
     */
    public static class EnableFingerprintCallback implements FingerPrintManager.OnBiometricIdentifyCallback {
        public final FingerPrintSettingActivity activity;
        public final String password;

        public EnableFingerprintCallback(FingerPrintSettingActivity activity, String password) {
            this.activity = activity;
            this.password = password;
        }

        @Override
        @RequiresApi
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            Cipher cipher = result.getCryptoObject().getCipher();
            FingerPrintSettingActivity.saveFingerPrintCredentials(this.activity, cipher, this.password);
        }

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
            // A rejected finger is handled the same way as an error: all three entries are removed
            // and the switch is cleared.
            XToastUtils.show2("开启指纹登录失败");
            this.activity.aCache.cacheManager.getFile("userCode").delete();
            this.activity.aCache.cacheManager.getFile("iv").delete();
            this.activity.aCache.cacheManager.getFile("pwdEncode").delete();
            ((ActivityFingerPrintSettingBinding)this.activity.binding).sbFingerPrint.setChecked(false);
            this.activity.fingerprintEnabled = false;
        }

        @Override
        public void onAuthenticationStart() {
            ((ActivityFingerPrintSettingBinding)this.activity.binding).sbFingerPrint.setChecked(false);
            this.activity.fingerprintEnabled = false;
        }

        @Override
        public void onCancel() {
            ((ActivityFingerPrintSettingBinding)this.activity.binding).sbFingerPrint.setChecked(false);
            this.activity.fingerprintEnabled = false;
        }
    }
}

/*
 * Runs authentication through the system BiometricPrompt on API 28 and later, instead of a custom
 * dialog. The prompt is built once in the constructor with title, description and a negative
 * button that calls the stored callback's onCancel. authenticate2 stores the callback and signal,
 * builds a cipher and starts the prompt on the main executor. Results reach an inner callback,
 * which forwards success or error to the caller and then cancels the signal.
 */
package online.pelviro.qxt.common_base.fingerprint;

import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import online.pelviro.qxt.common_base.R;
import online.pelviro.qxt.common_base.base.BaseApplication;
import online.pelviro.qxt.common_base.utils.ACache;

/**
 * 生物指纹识别9.0版本
 */
@RequiresApi(28)
public class FingerPrintApi28 implements IFingerPrintImpl {
    public final BiometricPrompt biometricPrompt;
    public final FragmentActivity activity;
    public CancellationSignal cancellationSignal;
    public FingerPrintManager.OnBiometricIdentifyCallback callback;

    public final ACache cache;

    @RequiresApi(28)
    public FingerPrintApi28(FragmentActivity activity) {
        this.activity = activity;
        cache = ACache.getInstance(BaseApplication.appContext);
        // The negative-button lambda reads the callback field at click time, so it reaches the
        // callback from the latest authenticate2 call.
        biometricPrompt = new BiometricPrompt.Builder(activity)
                .setTitle(activity.getResources().getString(R.string.title))
                .setDescription(activity.getResources().getString(R.string.touch_2_auth))
                .setSubtitle("")
                .setNegativeButton(activity.getResources().getString(R.string.use_password), activity.getMainExecutor(), (dialogInterface, which) -> callback.onCancel())
                .build();
    }

    @Override
    @RequiresApi(28)
    public void authenticate2(boolean isEncrypt, @Nullable CancellationSignal cancellationSignal, @NonNull FingerPrintManager.OnBiometricIdentifyCallback callback) {
        this.callback = callback;
        this.cancellationSignal = cancellationSignal;
        // Installs an empty listener, which replaces any listener the caller had set on this
        // signal, so cancelling triggers nothing extra in this class.
        this.cancellationSignal.setOnCancelListener(() -> {
        });

        KeyGenTool keyGenTool = new KeyGenTool(activity);

        // Cipher choice mirrors FingerPrintApi23: the stored "iv" feeds a decrypt cipher,
        // otherwise a new encrypt cipher is used. Any exception is printed and reported via onCancel.
        if (isEncrypt) {
            try {
                byte[] iv = Base64.decode(cache.getAsString("iv"), Base64.URL_SAFE);
                BiometricPrompt.CryptoObject cryptoObject = new BiometricPrompt.CryptoObject(keyGenTool.createDecryptCipher(iv));
                // A new callback object is created for each authentication, unlike the API 23
                // path, which reuses a single one.
                biometricPrompt.authenticate(cryptoObject, this.cancellationSignal, activity.getMainExecutor(), new BiometricPromptCallbackImpl());
            } catch (Exception e) {
                e.printStackTrace();
                callback.onCancel();
            }
        } else {
            try {
                BiometricPrompt.CryptoObject cryptoObject = new BiometricPrompt.CryptoObject(keyGenTool.createEncryptCipher());
                biometricPrompt.authenticate(cryptoObject, this.cancellationSignal, activity.getMainExecutor(), new BiometricPromptCallbackImpl());
            } catch (Exception e) {
                e.printStackTrace();
                callback.onCancel();
            }
        }
    }

    @RequiresApi(28)
    public class BiometricPromptCallbackImpl extends BiometricPrompt.AuthenticationCallback {
        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            super.onAuthenticationError(errorCode, errString);
            // An error is reported to the caller's callback, then the signal is cancelled.
            callback.onCancel();
            cancellationSignal.cancel();
        }

        @Override
        public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
            // Help hints and failed attempts are not forwarded: the system prompt shows its own
            // feedback and keeps listening.
            super.onAuthenticationHelp(helpCode, helpString);
        }

        @Override
        public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
            super.onAuthenticationSucceeded(result);
            // Success goes to onBiometricSucceeded rather than onAuthenticationSucceeded, because
            // the result here is a BiometricPrompt.AuthenticationResult.
            callback.onBiometricSucceeded(result);
            cancellationSignal.cancel();
        }

        @Override
        public void onAuthenticationFailed() {
            super.onAuthenticationFailed();
        }
    }
}

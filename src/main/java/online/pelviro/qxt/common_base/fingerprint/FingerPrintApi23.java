/*
 * Runs fingerprint authentication through FingerprintManager on API 23 and later, behind a
 * FingerPrintDialog. authenticate2 stores the caller's callback, shows a new dialog and links its
 * dismissal to the cancellation signal. It then uses KeyGenTool to build a cipher: a decrypt
 * cipher from the IV cached under "iv" when isEncrypt is true, and an encrypt cipher otherwise.
 * Authentication events come back through one shared inner callback, which updates the dialog's
 * state and forwards each event to the caller. The dialog and callback fields are replaced on
 * every call, so events always go to the most recent call's dialog and listener.
 */
package online.pelviro.qxt.common_base.fingerprint;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import online.pelviro.qxt.common_base.base.BaseApplication;
import online.pelviro.qxt.common_base.utils.ACache;
import online.pelviro.qxt.common_base.utils.LogUtils;

/**
 * FingerprintManager exists only from API 23, and this annotation lets lint flag uses of the class
 * from lower levels.
 */
@RequiresApi(23)
public class FingerPrintApi23 implements IFingerPrintImpl {

    /**
     * Cached system service, filled in by the constructor through getFingerprintManager and
     * fetched again lazily only if it is still null.
     */
    public FingerprintManager fingerprintManager;

    public final FragmentActivity activity;
    /**
     * One callback instance is reused for every authentication. It reads the dialog and callback
     * fields when each event arrives, so it reports to whatever the latest authenticate2 call
     * stored.
     */
    public final FingerprintManager.AuthenticationCallback authCallback = new FingerprintManageCallbackImpl();
    public CancellationSignal cancellationSignal;
    public FingerPrintManager.OnBiometricIdentifyCallback callback;
    public FingerPrintDialog dialog;

    public final ACache cache;

    public FingerPrintApi23(FragmentActivity activity) {
        this.activity = activity;
        cache = ACache.getInstance(BaseApplication.appContext);
        fingerprintManager = getFingerprintManager(activity);
    }

    @Override
    public void authenticate2(boolean isEncrypt, @Nullable CancellationSignal cancellationSignal, @NonNull FingerPrintManager.OnBiometricIdentifyCallback callback) {
        this.callback = callback;
        dialog = new FingerPrintDialog();
        dialog.actionCallback = new FingerPrintDialog.OnBiometricPromptDialogActionCallback() {
            @Override
            public void onDismissed() {
                // Any dismissal of the dialog, including the delayed close after success, stops
                // the sensor by cancelling the signal. The isCanceled check skips a second cancel
                // when the dismissal itself was caused by cancelling the signal.
                if (FingerPrintApi23.this.cancellationSignal != null && !FingerPrintApi23.this.cancellationSignal.isCanceled()) {
                    FingerPrintApi23.this.cancellationSignal.cancel();
                }
            }

            @Override
            public void onCancel() {
                // Only the dialog's cancel text triggers this, so the caller can tell a user
                // backing out apart from a sensor error.
                if (FingerPrintApi23.this.callback != null)
                    FingerPrintApi23.this.callback.onCancel();
            }
        };
        // The dialog is shown before the cipher is built. If cipher creation fails, the dialog is
        // dismissed and the caller gets an error callback.
        dialog.show(activity.getSupportFragmentManager(), FingerPrintApi23.class.getSimpleName());

        this.cancellationSignal = cancellationSignal;
        // Cancelling the signal from outside closes the dialog, which together with onDismissed
        // above keeps dialog and signal in step in both directions.
        this.cancellationSignal.setOnCancelListener(() -> dialog.dismiss());
        KeyGenTool keyGenTool = new KeyGenTool(activity);
        if (isEncrypt) {
            try {
                // The stored IV is decoded with the URL-safe Base64 flag, which has to match how
                // it was encoded when it was cached. Any decode or cipher failure ends in the
                // catch below.
                byte[] iv = Base64.decode(cache.getAsString("iv"), Base64.URL_SAFE);
                FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(keyGenTool.createDecryptCipher(iv));
                getFingerprintManager(activity).authenticate(cryptoObject, this.cancellationSignal, 0, authCallback, null);
            } catch (Exception e) {
                // Any failure closes the dialog and is reported as
                // FINGERPRINT_ERROR_HW_UNAVAILABLE with the exception text. String.valueOf turns a
                // null message into the string "null" instead of throwing.
                e.printStackTrace();
                dialog.dismiss();
                callback.onAuthenticationError(FingerprintManager.FINGERPRINT_ERROR_HW_UNAVAILABLE, String.valueOf(e.getMessage()));
            }
        } else {
            try {
                FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(keyGenTool.createEncryptCipher());
                getFingerprintManager(activity).authenticate(cryptoObject, this.cancellationSignal, 0, authCallback, null);
            } catch (Exception e) {
                e.printStackTrace();
                dialog.dismiss();
                callback.onAuthenticationError(FingerprintManager.FINGERPRINT_ERROR_HW_UNAVAILABLE, String.valueOf(e.getMessage()));
            }
        }
    }

    /**
     * Returns the cached manager and asks the given context for the system service only when none
     * is held yet.
     */
    public final FingerprintManager getFingerprintManager(Context context) {
        if (fingerprintManager == null) {
            fingerprintManager = context.getSystemService(FingerprintManager.class);
        }
        return fingerprintManager;
    }

    public class FingerprintManageCallbackImpl extends FingerprintManager.AuthenticationCallback {

        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            super.onAuthenticationError(errorCode, errString);
            LogUtils.logErrorWithTag(FingerPrintApi23.class.getSimpleName(), "onAuthenticationError() called with: errorCode = [" + errorCode + "], errString = [" + errString + "]");
            // The error state only changes the dialog's text and colour. This class leaves the
            // dialog open, so it closes through the cancel text or an external cancel.
            dialog.updateState(FingerPrintDialog.STATE_ERROR);
            callback.onAuthenticationError(errorCode, errString.toString());
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            super.onAuthenticationHelp(helpMsgId, helpString);
            // Help messages are only logged; neither the dialog nor the caller sees them.
            LogUtils.logErrorWithTag(FingerPrintApi23.class.getSimpleName(), "onAuthenticationHelp() called with: helpCode = [" + helpMsgId + "], helpString = [" + helpString + "]");
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            super.onAuthenticationSucceeded(result);
            Log.i(FingerPrintApi23.class.getSimpleName(), "onAuthenticationSucceeded: ");
            // The success state schedules the dialog's own dismissal 500 ms later, and that
            // dismissal then cancels the signal through onDismissed.
            dialog.updateState(FingerPrintDialog.STATE_SUCCESS);
            callback.onAuthenticationSucceeded(result);
        }

        @Override
        public void onAuthenticationFailed() {
            super.onAuthenticationFailed();
            LogUtils.logErrorWithTag(FingerPrintApi23.class.getSimpleName(), "onAuthenticationFailed() called");
            // A non-matching finger only updates the text; the system keeps listening, so the user
            // can try again.
            dialog.updateState(FingerPrintDialog.STATE_FAILED);
            callback.onAuthenticationFailed();
        }
    }
}

package online.pelviro.qxt.module_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.os.Looper;
import android.security.keystore.KeyGenParameterSpec;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Field;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.robolectric.RuntimeEnvironment;

import online.pelviro.qxt.common_base.utils.ACache;
import online.pelviro.qxt.common_base.utils.SPUtils;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Test support: the device parts the account screens use. A phone with a fingerprint sensor, an enrolled finger and a
 * lock screen; its AndroidKeyStore (AES keys in memory); its biometric prompt, which hands the app's own CryptoObject
 * back when the finger is accepted; and where the app's router went.
 */
public final class Device {
    private Device() {
    }

    /**
     * A fresh app process: the singletons that keep the Application (ARouter's context, the preferences, the file
     * cache) take this test's application instead of an earlier test's, and the router reports unmatched paths.
     */
    public static void freshProcess() throws ReflectiveOperationException {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        ARouter.openDebug();
        SPUtils.instance = null;
        ACache.instance = null;
    }

    /** Fingerprint hardware with one finger enrolled, a secure lock screen and an AndroidKeyStore. */
    public static void fingerprintPhone() {
        Context app = RuntimeEnvironment.getApplication();
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new KeyStoreProvider());
        }
        Prompt.callback = null;
    }

    /** The finger on the sensor while the prompt is up: the prompt succeeds with the app's CryptoObject. */
    public static void touchSensor() {
        BiometricPrompt.AuthenticationCallback callback = Prompt.callback;
        Prompt.callback = null;
        BiometricPrompt.AuthenticationResult result = ReflectionHelpers.callConstructor(BiometricPrompt.AuthenticationResult.class,
                ClassParameter.from(BiometricPrompt.CryptoObject.class, Prompt.crypto), ClassParameter.from(int.class, 0));
        Prompt.executor.execute(() -> callback.onAuthenticationSucceeded(result));
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static boolean promptShowing() {
        return Prompt.callback != null;
    }

    /** The biometric prompt of the phone: keeps what the app asked it to unlock. */
    @Implements(BiometricPrompt.class)
    public static class Prompt {
        static BiometricPrompt.CryptoObject crypto;
        static BiometricPrompt.AuthenticationCallback callback;
        static Executor executor;

        @Implementation
        protected void authenticate(BiometricPrompt.CryptoObject crypto, CancellationSignal cancel, Executor executor,
                BiometricPrompt.AuthenticationCallback callback) {
            Prompt.crypto = crypto;
            Prompt.executor = executor;
            Prompt.callback = callback;
        }
    }

    /**
     * The app navigated to path: the next started activity is the route's activity, or, where that activity is not in
     * the build yet, the router reported the path as unmatched (ARouter's debug toast).
     */
    public static void assertOpened(Activity next, String path) {
        Postcard postcard = ARouter.getInstance().build(path);
        try {
            LogisticsCenter.completion(postcard);
        } catch (NoRouteFoundException e) {
            postcard = null;
        }
        if (postcard != null) {
            assertEquals(postcard.getDestination(), next.getClass());
        } else {
            assertNull(next);
            assertTrue(toast(), toast().contains("Path = [" + path + "]"));
        }
    }

    /** The text of the last toast, also of one that shows its own view (XToast). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        View view = toast.getView();
        while (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            view = group.getChildAt(group.getChildCount() - 1);
        }
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    /** AndroidKeyStore: AES keys generated from a KeyGenParameterSpec, kept in memory under their alias. */
    static final class KeyStoreProvider extends Provider {
        static final Map<String, SecretKey> KEYS = new HashMap<>();

        KeyStoreProvider() {
            super("AndroidKeyStore", "1.0", "test device key store");
            put("KeyStore.AndroidKeyStore", Store.class.getName());
            put("KeyGenerator.AES", Generator.class.getName());
        }

        public static final class Generator extends KeyGeneratorSpi {
            private String alias;
            private final SecureRandom random = new SecureRandom();

            @Override
            protected void engineInit(SecureRandom random) {
                throw new IllegalStateException("needs a KeyGenParameterSpec");
            }

            @Override
            protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
                if (!(params instanceof KeyGenParameterSpec)) {
                    throw new InvalidAlgorithmParameterException("needs a KeyGenParameterSpec");
                }
                alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
            }

            @Override
            protected void engineInit(int keysize, SecureRandom random) {
                throw new IllegalStateException("needs a KeyGenParameterSpec");
            }

            @Override
            protected SecretKey engineGenerateKey() {
                byte[] bytes = new byte[32];
                random.nextBytes(bytes);
                SecretKey key = new SecretKeySpec(bytes, "AES");
                KEYS.put(alias, key);
                return key;
            }
        }

        public static final class Store extends KeyStoreSpi {
            @Override
            public Key engineGetKey(String alias, char[] password) {
                return KEYS.get(alias);
            }

            @Override
            public boolean engineIsKeyEntry(String alias) {
                return KEYS.containsKey(alias);
            }

            @Override
            public boolean engineIsCertificateEntry(String alias) {
                return false;
            }

            @Override
            public java.security.KeyStore.Entry engineGetEntry(String alias, java.security.KeyStore.ProtectionParameter protection) {
                return KEYS.containsKey(alias) ? new java.security.KeyStore.SecretKeyEntry(KEYS.get(alias)) : null;
            }

            @Override
            public boolean engineContainsAlias(String alias) {
                return KEYS.containsKey(alias);
            }

            @Override
            public Enumeration<String> engineAliases() {
                return Collections.enumeration(KEYS.keySet());
            }

            @Override
            public int engineSize() {
                return KEYS.size();
            }

            @Override
            public void engineDeleteEntry(String alias) {
                KEYS.remove(alias);
            }

            @Override
            public void engineLoad(java.io.InputStream stream, char[] password) {
            }

            @Override
            public void engineStore(java.io.OutputStream stream, char[] password) {
            }

            @Override
            public Certificate[] engineGetCertificateChain(String alias) {
                return null;
            }

            @Override
            public Certificate engineGetCertificate(String alias) {
                return null;
            }

            @Override
            public Date engineGetCreationDate(String alias) {
                return null;
            }

            @Override
            public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
                KEYS.put(alias, (SecretKey) key);
            }

            @Override
            public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            }

            @Override
            public void engineSetCertificateEntry(String alias, Certificate cert) {
            }

            @Override
            public String engineGetCertificateAlias(Certificate cert) {
                return null;
            }
        }
    }
}

/*
 * Supplies AES/CBC ciphers backed by one Android Keystore key for fingerprint unlocking. Both
 * cipher factories call getOrCreateSecretKey, so whichever runs first generates the key under
 * keyAlias. Later calls reuse that key. Decryption works only when given the IV of the cipher that
 * did the encryption.
 */
package online.pelviro.qxt.common_base.fingerprint;

import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.annotation.RequiresApi;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * 指纹解锁密钥生成类
 */
public class KeyGenTool {

  /**
   * 生成的验证key别名唯一性.
   */
  public final String keyAlias;

  public KeyGenTool(Context context) {
    // For a package "a.b" the alias is "a.bfingerprint", so each app gets its own key entry.
    keyAlias = context.getPackageName() + "fingerprint";
  }

  /**
   * 获取解密Cipher
   *
   * @return Cipher
   */
  @RequiresApi(api = Build.VERSION_CODES.M)
  public Cipher createDecryptCipher(byte[] vector) {
    Cipher cipher = null;
    try {
      cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
      IvParameterSpec paramSpec = new IvParameterSpec(vector);
      // The vector must be the IV the encrypting cipher used; CBC with a different IV garbles the
      // first decrypted block.
      cipher.init(Cipher.DECRYPT_MODE, getOrCreateSecretKey(), paramSpec);
    } catch (Exception e) {
      // Any failure in key lookup, key generation or init ends here and yields null, so callers
      // must check for null.
      e.printStackTrace();
      return null;
    }
    return cipher;
  }

  /**
   * 获取新的加密Cipher
   *
   * @return Cipher
   */
  @RequiresApi(api = Build.VERSION_CODES.M)
  public Cipher createEncryptCipher() {
    Cipher cipher = null;
    try {
      cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
      // No IV is passed, so the provider chooses one; read it with cipher.getIV() and keep it for
      // createDecryptCipher.
      cipher.init(Cipher.ENCRYPT_MODE, getOrCreateSecretKey());
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
    return cipher;
  }

  /**
   * 获取或生成AES密钥.
   *
   * @return SecretKey
   * @throws Exception Exception
   */
  @RequiresApi(api = Build.VERSION_CODES.M)
  public final SecretKey getOrCreateSecretKey() throws Exception {
    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
    keyStore.load(null);
    if (keyStore.isKeyEntry(keyAlias)) {
      KeyStore.SecretKeyEntry entry = (KeyStore.SecretKeyEntry) keyStore.getEntry(keyAlias, null);
      return entry.getSecretKey();
    }
    KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
    // Block mode and padding must match the "AES/CBC/PKCS7Padding" transformation that both
    // factories request, or init fails.
    KeyGenParameterSpec spec = new KeyGenParameterSpec
            .Builder(keyAlias,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
            .setUserAuthenticationRequired(true)
            .build();
    keyGenerator.init(spec);
    return keyGenerator.generateKey();
  }

}

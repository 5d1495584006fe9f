/* Stand-in for the app's backend (MobileDevice.Service, not reachable here): the SM3 hash (GB/T 32905) the backend
   checks passwords with, by Bouncy Castle's SM3Digest, giving the same lower-case hex as the app's Sm3Utils. */
package server;

import java.nio.charset.StandardCharsets;

import org.bouncycastle.crypto.digests.SM3Digest;
import org.bouncycastle.util.encoders.Hex;

final class Sm3 {

    private Sm3() {
    }

    /** SM3 of the UTF-8 bytes of text, as 64 lower-case hex digits. */
    static String hex(String text) {
        return hex(text.getBytes(StandardCharsets.UTF_8));
    }

    static String hex(byte[] data) {
        SM3Digest digest = new SM3Digest();
        digest.update(data, 0, data.length);
        byte[] hash = new byte[digest.getDigestSize()];
        digest.doFinal(hash, 0);
        return Hex.toHexString(hash);
    }
}

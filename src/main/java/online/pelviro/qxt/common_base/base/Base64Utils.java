/*
 * Holds a UTF-8 charset constant and cannot be instantiated, because its constructor always throws
 * UnsupportedOperationException.
 */
package online.pelviro.qxt.common_base.base;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Base64Utils {
    private static final Charset CHARSET = StandardCharsets.UTF_8;

    public Base64Utils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }
}

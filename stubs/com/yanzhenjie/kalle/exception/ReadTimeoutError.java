/* Stand-in for Kalle's ReadTimeoutError (library not served by any registry): only the members this app calls. */
package com.yanzhenjie.kalle.exception;

import java.io.IOException;

/** Reading the response timed out. */
public class ReadTimeoutError extends IOException {
    public ReadTimeoutError(String message, Throwable cause) {
        super(message, cause);
    }
}

/* Stand-in for Kalle's ConnectTimeoutError (library not served by any registry): only the members this app calls. */
package com.yanzhenjie.kalle.exception;

import java.io.IOException;

/** Connecting to the server timed out. */
public class ConnectTimeoutError extends IOException {
    public ConnectTimeoutError(String message, Throwable cause) {
        super(message, cause);
    }
}

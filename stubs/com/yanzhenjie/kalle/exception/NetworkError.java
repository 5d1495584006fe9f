/* Stand-in for Kalle's NetworkError (library not served by any registry): only the members this app calls. */
package com.yanzhenjie.kalle.exception;

import java.io.IOException;

/** The network could not reach the server. */
public class NetworkError extends IOException {
    public NetworkError(String message, Throwable cause) {
        super(message, cause);
    }
}

/* Stand-in for Kalle's HostError (library not served by any registry): only the members this app calls. */
package com.yanzhenjie.kalle.exception;

import java.io.IOException;

/** The server's host name could not be resolved. */
public class HostError extends IOException {
    public HostError(String message, Throwable cause) {
        super(message, cause);
    }
}

/* Stand-in for Kalle's WriteException (library not served by any registry): only the members this app calls. */
package com.yanzhenjie.kalle.exception;

import java.io.IOException;

/** Sending the request body failed. */
public class WriteException extends IOException {
    public WriteException(Throwable cause) {
        super("Sending the request body failed", cause);
    }
}

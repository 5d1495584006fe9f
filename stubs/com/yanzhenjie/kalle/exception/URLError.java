/* Stand-in for Kalle's URLError (library not served by any registry): only the members this app calls. */
package com.yanzhenjie.kalle.exception;

import java.io.IOException;

/** The URL is not valid. */
public class URLError extends IOException {
    public URLError(String message) {
        super(message);
    }
}

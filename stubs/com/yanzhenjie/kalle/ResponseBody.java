/* Stand-in for Kalle's response body (library not served by any registry): only the members this app calls. */
package com.yanzhenjie.kalle;

import com.yanzhenjie.kalle.exception.ReadTimeoutError;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;

/** The body of a {@link Response}, read from the connection. */
public class ResponseBody implements Closeable {
    private final okhttp3.ResponseBody body;

    public ResponseBody(okhttp3.ResponseBody body) {
        this.body = body;
    }

    /** string: the whole body as text (charset from the Content-Type, UTF-8 otherwise). */
    public String w() throws IOException {
        try {
            return body.string();
        } catch (SocketTimeoutException e) {
            throw new ReadTimeoutError("Reading the response timed out", e);
        }
    }

    /** The body as a stream. */
    public InputStream stream() {
        return body.byteStream();
    }

    /** The body length in bytes, or -1 when the server did not say. */
    public long length() {
        return body.contentLength();
    }

    @Override
    public void close() {
        body.close();
    }
}

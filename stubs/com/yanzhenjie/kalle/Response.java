/* Stand-in for Kalle's Response (library not served by any registry): only the members this app calls. */
package com.yanzhenjie.kalle;

import java.io.Closeable;

import okhttp3.Headers;

/** A server response: fields a (status code), b (headers), c (body). */
public class Response implements Closeable {
    public final int a;
    public final Headers b;
    public final ResponseBody c;

    public Response(int code, Headers headers, ResponseBody body) {
        a = code;
        b = headers;
        c = body;
    }

    @Override
    public void close() {
        c.close();
    }
}

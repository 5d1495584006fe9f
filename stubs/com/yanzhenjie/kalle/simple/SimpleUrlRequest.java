/* Stand-in for Kalle's simple.SimpleUrlRequest (library not served by any registry): only the members this app calls. */
package com.yanzhenjie.kalle.simple;

import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.RequestMethod;
import com.yanzhenjie.kalle.Url;

/** A request without body; its parameters go in the URL. */
public class SimpleUrlRequest extends Request {

    public SimpleUrlRequest(Api api, Object unused) {
        super(api.h.a(), api.method, null);
    }

    public static class Api {
        /** The URL, whose parameters may still be changed. */
        public final Url.Builder h;
        private final RequestMethod method;

        public Api(Url url, RequestMethod method, Object unused) {
            h = url.builder();
            this.method = method;
        }
    }
}

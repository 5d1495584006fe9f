/* Stand-in for Kalle's simple.SimpleBodyRequest (library not served by any registry): only the members this app calls. */
package com.yanzhenjie.kalle.simple;

import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.RequestMethod;
import com.yanzhenjie.kalle.Url;

/** A request with a body. */
public class SimpleBodyRequest extends Request {

    public SimpleBodyRequest(Api api, Object unused) {
        super(api.h.a(), api.method, api.j);
    }

    public static class Api {
        public final Url.Builder h;
        private final RequestMethod method;
        /** The body. */
        public JsonBody j;

        public Api(Url url, RequestMethod method, Object unused) {
            h = url.builder();
            this.method = method;
        }

        /** perform: sends the request in the background; the callback hears of it on the main thread. */
        public <S, F> Work<S, F> b(Callback<S, F> callback) {
            RequestManager manager = RequestManager.a();
            SimpleBodyRequest request = new SimpleBodyRequest(this, null);
            Work<S, F> work = new Work<>(new UrlWorker<S, F>(request, callback.b(), callback.a()),
                    new RequestManager$1<>(manager, callback, request));
            manager.b.a.put(request, work);
            manager.a.execute(work);
            return work;
        }
    }
}

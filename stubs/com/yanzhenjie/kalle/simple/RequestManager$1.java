/* Stand-in for Kalle's simple.RequestManager$1 (library not served by any registry): the callback wrapper the app builds. */
package com.yanzhenjie.kalle.simple;

import com.yanzhenjie.kalle.Request;

/** Passes every event on to the app's callback and drops the request from the manager when it ends. */
public class RequestManager$1<S, F> extends Callback<S, F> {
    private final RequestManager manager;
    private final Callback<S, F> callback;
    private final Request request;

    public RequestManager$1(RequestManager manager, Callback<S, F> callback, Request request) {
        this.manager = manager;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void c() {
        callback.c();
    }

    @Override
    public void d() {
        callback.d();
    }

    @Override
    public void e(Exception e) {
        callback.e(e);
    }

    @Override
    public void f(SimpleResponse<S, F> response) {
        callback.f(response);
    }

    @Override
    public void g() {
        manager.b.a.remove(request);
        callback.g();
    }
}

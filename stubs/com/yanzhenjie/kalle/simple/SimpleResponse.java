/* Stand-in for Kalle's simple.SimpleResponse (library not served by any registry): only the members this app calls. */
package com.yanzhenjie.kalle.simple;

import okhttp3.Headers;

/** Fields a (status code), b (succeed value), c (failed value). */
public final class SimpleResponse<S, F> {
    public final int a;
    public final S b;
    public final F c;
    private final Headers headers;
    private final boolean fromCache;

    private SimpleResponse(Builder<S, F> builder) {
        a = builder.a;
        headers = builder.b;
        fromCache = builder.c;
        c = builder.d;
        b = builder.e;
    }

    /** newBuilder. */
    public static <S, F> Builder<S, F> b() {
        return new Builder<>();
    }

    /** isSucceed: true unless a failed value was set. */
    public boolean a() {
        return c == null;
    }

    /** Fields a (code), b (headers), c (fromCache), d (failed), e (succeed). */
    public static final class Builder<S, F> {
        public int a;
        public Headers b;
        public boolean c;
        public F d;
        public S e;

        /** build. */
        public SimpleResponse<S, F> a() {
            return new SimpleResponse<>(this);
        }
    }
}

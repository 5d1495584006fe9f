/* Stand-in for Kalle's simple.Converter (library not served by any registry): only the members this app calls. */
package com.yanzhenjie.kalle.simple;

import com.yanzhenjie.kalle.Response;

import java.lang.reflect.Type;

/** Turns a server response into a SimpleResponse; runs on the worker thread. */
public interface Converter {
    /** convert. */
    <S, F> SimpleResponse<S, F> a(Type succeed, Type failed, Response response, boolean fromCache) throws Exception;
}

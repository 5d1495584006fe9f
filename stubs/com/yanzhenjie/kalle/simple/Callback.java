/* Stand-in for Kalle's simple.Callback (library not served by any registry): only the members this app calls. */
package com.yanzhenjie.kalle.simple;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Results of a request, delivered on the main thread in this order: d() (start), then f() (response)
 * or e() (exception) or c() (cancel), then g() (end).
 */
public abstract class Callback<S, F> {

    /** getFailed: the F type of the subclass. */
    public Type a() {
        return typeArgument(1);
    }

    /** getSucceed: the S type of the subclass. */
    public Type b() {
        return typeArgument(0);
    }

    private Type typeArgument(int index) {
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            return ((ParameterizedType) type).getActualTypeArguments()[index];
        }
        return Object.class;
    }

    /** onCancel. */
    public abstract void c();

    /** onStart. */
    public abstract void d();

    /** onException. */
    public abstract void e(Exception e);

    /** onResponse. */
    public abstract void f(SimpleResponse<S, F> response);

    /** onEnd. */
    public abstract void g();
}

/*
 * Turns a kalle Response into a SimpleResponse by reading its body as a string and copying two
 * response fields and the cache flag onto a builder.
 */
package online.pelviro.qxt.common_base.net;

import android.content.Context;

import com.yanzhenjie.kalle.Response;
import com.yanzhenjie.kalle.simple.Converter;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.lang.reflect.Type;

public class StringConverter implements Converter {

    /**
     * The context is not stored, so each instance holds no state.
     */
    public StringConverter(Context context) {
    }

    @Override
    public <S, F> SimpleResponse<S, F> a(Type succeed, Type failed, Response response, boolean fromCache)
            throws Exception {
        String body = response.c.w();
        SimpleResponse.Builder builder = SimpleResponse.b();
        builder.a = response.a;
        builder.b = response.b;
        builder.c=fromCache;
        builder.e = body;
        return builder.a();
    }
}

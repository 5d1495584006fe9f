/* Stand-in for Kalle's simple.UrlWorker (library not served by any registry): only the members this app calls. */
package com.yanzhenjie.kalle.simple;

import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.Response;

import java.lang.reflect.Type;
import java.util.concurrent.Callable;

/** Sends a request and converts the response with the converter from Kalle.setConfig. */
public class UrlWorker<S, F> implements Callable<SimpleResponse<S, F>> {
    private final Request request;
    private final Type succeed;
    private final Type failed;

    public UrlWorker(Request request, Type succeed, Type failed) {
        this.request = request;
        this.succeed = succeed;
        this.failed = failed;
    }

    @Override
    public SimpleResponse<S, F> call() throws Exception {
        Converter converter = Kalle.getConfig().getConverter();
        try (Response response = request.execute()) {
            return converter.a(succeed, failed, response, false);
        }
    }
}

/* Stand-in for Kalle's JsonBody (library not served by any registry): only the members this app calls. */
package com.yanzhenjie.kalle;

import com.yanzhenjie.kalle.exception.WriteException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/** A JSON request body. */
public class JsonBody {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private final String content;

    public JsonBody(String content) {
        this.content = content == null ? "" : content;
    }

    /** The OkHttp body sending this JSON; a failure while sending comes as WriteException. */
    public RequestBody toRequestBody() {
        byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return JSON;
            }

            @Override
            public long contentLength() {
                return bytes.length;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                try {
                    sink.write(bytes);
                    sink.flush();
                } catch (IOException e) {
                    throw new WriteException(e);
                }
            }
        };
    }

    @Override
    public String toString() {
        return content;
    }
}

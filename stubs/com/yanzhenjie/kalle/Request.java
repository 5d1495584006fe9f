/* Stand-in for Kalle's Request (library not served by any registry): the request sent over OkHttp for the app's requests and downloads. */
package com.yanzhenjie.kalle;

import com.yanzhenjie.kalle.exception.ConnectTimeoutError;
import com.yanzhenjie.kalle.exception.HostError;
import com.yanzhenjie.kalle.exception.NetworkError;
import com.yanzhenjie.kalle.exception.ReadTimeoutError;
import com.yanzhenjie.kalle.exception.URLError;

import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

public abstract class Request {
    /**
     * Connect, read and write timeouts are fixed at 10 seconds for every request in this stub and
     * cannot be changed, unlike Kalle, where KalleConfig and each request can set their own
     * timeouts.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build();

    private final Url url;
    private final RequestMethod method;
    private final JsonBody body;

    protected Request(Url url, RequestMethod method, JsonBody body) {
        this.url = url;
        this.method = method;
        this.body = body;
    }

    public Url url() {
        return url;
    }

    /** Sends the request and returns the response; failures come as the kalle.exception types. */
    public Response execute() throws IOException {
        HttpUrl httpUrl = HttpUrl.parse(url.toString());
        if (httpUrl == null) {
            throw new URLError("The url is not valid: " + url);
        }
        RequestBody requestBody = null;
        if (method.allowBody()) {
            requestBody = body != null ? body.toRequestBody() : RequestBody.create(null, new byte[0]);
        }
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(httpUrl)
                .method(method.name(), requestBody)
                .build();
        okhttp3.Response response;
        try {
            response = CLIENT.newCall(request).execute();
        } catch (UnknownHostException e) {
            throw new HostError("Host not found: " + httpUrl.host(), e);
        } catch (SocketTimeoutException e) {
            if (String.valueOf(e.getMessage()).contains("connect")) {
                throw new ConnectTimeoutError("Connecting to " + httpUrl.host() + " timed out", e);
            }
            throw new ReadTimeoutError("Reading from " + httpUrl.host() + " timed out", e);
        } catch (ConnectException | NoRouteToHostException e) {
            throw new NetworkError("Cannot reach " + httpUrl.host() + ": " + e.getMessage(), e);
        }
        return new Response(response.code(), response.headers(), new ResponseBody(response.body()));
    }
}

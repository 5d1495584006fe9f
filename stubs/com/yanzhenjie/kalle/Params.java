/* Stand-in for Kalle's Params (library not served by any registry): only the members this app calls. */
package com.yanzhenjie.kalle;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Request parameters, kept in the order they were added; a key may repeat. */
public class Params {
    private final Map<String, List<String>> params = new LinkedHashMap<>();

    private Params(Builder builder) {
        for (Map.Entry<String, List<String>> entry : builder.params.entrySet()) {
            params.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
    }

    /** newBuilder. */
    public static Builder c() {
        return new Builder();
    }

    /** A builder holding a copy of these parameters. */
    public Builder a() {
        Builder builder = new Builder();
        for (Map.Entry<String, List<String>> entry : params.entrySet()) {
            for (String value : entry.getValue()) {
                builder.b(entry.getKey(), value);
            }
        }
        return builder;
    }

    /** The parameters as an URL-encoded query string, e.g. {@code a=1&b=x%20y}. */
    @Override
    public String toString() {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, List<String>> entry : params.entrySet()) {
            for (String value : entry.getValue()) {
                if (query.length() > 0) {
                    query.append('&');
                }
                query.append(encode(entry.getKey())).append('=').append(encode(value));
            }
        }
        return query.toString();
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static class Builder {
        private final Map<String, List<String>> params = new LinkedHashMap<>();

        /** add: a null value is sent as an empty one. */
        public Builder b(String key, Object value) {
            List<String> values = params.get(key);
            if (values == null) {
                values = new ArrayList<>();
                params.put(key, values);
            }
            values.add(value == null ? "" : String.valueOf(value));
            return this;
        }

        /** build. */
        public Params c() {
            return new Params(this);
        }
    }
}

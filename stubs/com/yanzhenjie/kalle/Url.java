/* Stand-in for Kalle's Url (library not served by any registry): only the members this app calls. */
package com.yanzhenjie.kalle;

import java.net.URLDecoder;

/** An URL whose query string is rebuilt from its parameters. */
public class Url {
    private final String url;

    private Url(Builder builder) {
        String query = builder.e == null ? "" : builder.e.c().toString();
        url = builder.base + (query.isEmpty() ? "" : "?" + query) + builder.fragment;
    }

    /** newBuilder: the query of {@code url} becomes the builder's parameters. */
    public static Builder d(String url) {
        return new Builder(url == null ? "" : url);
    }

    /** A builder starting from this URL. */
    public Builder builder() {
        return new Builder(url);
    }

    @Override
    public String toString() {
        return url;
    }

    public static class Builder {
        private final String base;
        private final String fragment;
        /** The query parameters. */
        public Params.Builder e = Params.c();

        private Builder(String url) {
            int hash = url.indexOf('#');
            fragment = hash >= 0 ? url.substring(hash) : "";
            if (hash >= 0) {
                url = url.substring(0, hash);
            }
            int question = url.indexOf('?');
            base = question >= 0 ? url.substring(0, question) : url;
            if (question >= 0) {
                for (String pair : url.substring(question + 1).split("&")) {
                    if (pair.isEmpty()) {
                        continue;
                    }
                    int equals = pair.indexOf('=');
                    String key = equals >= 0 ? pair.substring(0, equals) : pair;
                    String value = equals >= 0 ? pair.substring(equals + 1) : "";
                    e.b(decode(key), decode(value));
                }
            }
        }

        /** build. */
        public Url a() {
            return new Url(this);
        }

        private static String decode(String text) {
            try {
                return URLDecoder.decode(text, "UTF-8");
            } catch (Exception e) {
                return text;
            }
        }
    }
}

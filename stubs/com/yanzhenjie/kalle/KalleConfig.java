/* Stand-in for Kalle's KalleConfig (library not served by any registry): only the members this app calls. */
package com.yanzhenjie.kalle;

import com.yanzhenjie.kalle.simple.Converter;

public final class KalleConfig {
    private final Converter converter;

    private KalleConfig(Builder builder) {
        converter = builder.converter;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** Turns responses into SimpleResponse objects. */
    public Converter getConverter() {
        if (converter == null) {
            throw new IllegalStateException("KalleConfig has no converter");
        }
        return converter;
    }

    public static final class Builder {
        private Converter converter;

        private Builder() {
        }

        public Builder converter(Converter converter) {
            this.converter = converter;
            return this;
        }

        public KalleConfig build() {
            return new KalleConfig(this);
        }
    }
}

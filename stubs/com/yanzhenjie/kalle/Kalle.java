/* Stand-in for Kalle's Kalle (library not served by any registry): only the members this app calls. */
package com.yanzhenjie.kalle;

public final class Kalle {
    private static KalleConfig config;

    private Kalle() {
    }

    public static void setConfig(KalleConfig kalleConfig) {
        config = kalleConfig;
    }

    public static KalleConfig getConfig() {
        if (config == null) {
            throw new IllegalStateException("Kalle.setConfig(...) was not called");
        }
        return config;
    }
}

/* Stand-in for Kalle's RequestMethod (library not served by any registry): only the members this app calls. */
package com.yanzhenjie.kalle;

public enum RequestMethod {
    GET,
    POST;

    /** Whether a request of this method carries a body. */
    public boolean allowBody() {
        return this == POST;
    }
}

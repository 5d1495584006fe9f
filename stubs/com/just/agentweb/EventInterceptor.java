/* Stand-in for AgentWeb's EventInterceptor (library not served by any registry): only the members this app calls. */
package com.just.agentweb;

public interface EventInterceptor {
    /** True when the event was used here, before the page sees it. */
    boolean event();
}

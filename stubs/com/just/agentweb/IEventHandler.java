/* Stand-in for AgentWeb's IEventHandler (library not served by any registry): only the members this app calls. */
package com.just.agentweb;

public interface IEventHandler {
    /** back: true when the back event was used by the web page. */
    boolean a();
}

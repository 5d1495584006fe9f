/* Stand-in for AgentWeb's IUrlLoader (library not served by any registry): only the members this app calls. */
package com.just.agentweb;

public interface IUrlLoader {
    /** Loads the URL; a null or empty one is ignored. */
    void loadUrl(String url);
}

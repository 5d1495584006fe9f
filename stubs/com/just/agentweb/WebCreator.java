/* Stand-in for AgentWeb's WebCreator (library not served by any registry): only the members this app calls. */
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    /** getWebView. */
    WebView a();
}

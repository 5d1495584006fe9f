/* Stand-in for AgentWeb's WebViewClient (library not served by any registry): only the members this app calls. */
package com.just.agentweb;

/** AgentWeb's base web view client; the app overrides shouldOverrideUrlLoading. */
public class WebViewClient extends android.webkit.WebViewClient {
}

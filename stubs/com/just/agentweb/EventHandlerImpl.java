/* Stand-in for AgentWeb's EventHandlerImpl (library not served by any registry): only the members this app calls. */
package com.just.agentweb;

import android.webkit.WebView;

public class EventHandlerImpl implements IEventHandler {
    private final WebView webView;
    private final EventInterceptor interceptor;

    public EventHandlerImpl(WebView webView, EventInterceptor interceptor) {
        this.webView = webView;
        this.interceptor = interceptor;
    }

    /** back: the interceptor first, then the page history; false when neither used it. */
    @Override
    public boolean a() {
        if (interceptor != null && interceptor.event()) {
            return true;
        }
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }
}

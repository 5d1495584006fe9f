/* Stand-in for AgentWeb's MiddlewareWebChromeBase (library not served by any registry): only the members this app calls. */
package com.just.agentweb;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** A link in the chrome client chain: passes each event on to a (the next client); b is the next middleware. */
public class MiddlewareWebChromeBase extends WebChromeClient {
    public WebChromeClient a;
    public MiddlewareWebChromeBase b;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (a != null) {
            a.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (a != null) {
            a.onReceivedTitle(view, title);
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if (a != null) {
            a.onShowCustomView(view, callback);
        } else {
            callback.onCustomViewHidden();
        }
    }

    @Override
    public void onHideCustomView() {
        if (a != null) {
            a.onHideCustomView();
        }
    }
}

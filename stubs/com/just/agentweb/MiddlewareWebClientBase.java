/* Stand-in for AgentWeb's MiddlewareWebClientBase (library not served by any registry): only the members this app calls. */
package com.just.agentweb;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

/** A link in the web view client chain: passes each event on to a (the next client); b is the next middleware. */
public class MiddlewareWebClientBase extends WebViewClient {
    public android.webkit.WebViewClient a;
    public MiddlewareWebClientBase b;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return a != null ? a.shouldOverrideUrlLoading(view, request) : super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (a != null) {
            a.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (a != null) {
            a.onPageFinished(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (a != null) {
            a.onReceivedError(view, request, error);
        }
    }
}

/* Stand-in for AgentWeb's AgentWebUtils (library not served by any registry): only the members this app calls. */
package com.just.agentweb;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

public class AgentWebUtils {

    /** Stops and destroys the web view after taking it out of its parent. */
    public static void b(Context context, WebView webView) {
        if (webView == null) {
            return;
        }
        webView.stopLoading();
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.removeAllViews();
        webView.destroy();
    }
}

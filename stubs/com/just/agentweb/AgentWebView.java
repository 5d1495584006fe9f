/* Stand-in for AgentWeb's AgentWebView (library not served by any registry): only the members this app calls. */
package com.just.agentweb;

import android.content.Context;
import android.util.AttributeSet;

/** The WebView AgentWeb creates, also used in the app's layouts. */
public class AgentWebView extends LollipopFixedWebView {

    public AgentWebView(Context context) {
        super(context);
    }

    public AgentWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

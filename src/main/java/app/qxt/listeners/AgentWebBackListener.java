package app.qxt.listeners;

import android.view.View;
import android.webkit.WebView;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.EventHandlerImpl;
import com.just.agentweb.EventInterceptor;

import online.pelviro.qxt.common_base.activity.AgentWebActivity;

/**
 * On a back click the web content gets the first chance to handle it, and the activity finishes
 * only as a fallback.
 */
public final class AgentWebBackListener implements View.OnClickListener {

    public final AgentWebActivity activity;


    public AgentWebBackListener(AgentWebActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        AgentWeb agentWeb = activity.agentWeb;
        // create the event handler on first use
        if (agentWeb.j == null) {
            WebView webView = agentWeb.c.a();
            EventInterceptor interceptor = agentWeb.a();
            // Kept in agentWeb.j so later clicks reuse it rather than build another.
            agentWeb.j = new EventHandlerImpl(webView, interceptor);
        }
        // close the page when the web view does not handle the event itself
        if (!agentWeb.j.a()) {
            activity.finish();
        }
    }
}

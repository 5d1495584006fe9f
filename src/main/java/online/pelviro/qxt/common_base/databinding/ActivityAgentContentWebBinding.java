/*
 * View binding for a layout whose root is itself an AgentWebView: inflate builds the view tree,
 * optionally attaches it to a parent, and hands it to bind, which casts the root and stores it as
 * both the root and the webView field, so the two refer to one instance.
 */
package online.pelviro.qxt.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.just.agentweb.AgentWebView;

import java.util.Objects;

import online.pelviro.qxt.common_base.R;

/**
 * ViewBinding for {@code activity_agent_content_web.xml} (agentweb WebView root).
 */
public final class ActivityAgentContentWebBinding implements ViewBinding {
    @NonNull
    private final AgentWebView rootView;

    @NonNull
    public final AgentWebView webView;

    private ActivityAgentContentWebBinding(@NonNull AgentWebView rootView,
                                           @NonNull AgentWebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public AgentWebView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAgentContentWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAgentContentWebBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // attachToParent is passed as false here so the parent only supplies layout params;
        // attaching is done by addView below, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_agent_content_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAgentContentWebBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // 根布局本身就是 AgentWebView，不需要再 findViewById
        AgentWebView wb = (AgentWebView) rootView;
        return new ActivityAgentContentWebBinding(wb, wb);
    }
}

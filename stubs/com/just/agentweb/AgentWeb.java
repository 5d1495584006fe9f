/* Stand-in for AgentWeb's AgentWeb (library not served by any registry): only the members this app calls. */
package com.just.agentweb;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.Map;

/**
 * A WebView with a progress indicator and an error page, hosted in the parent ViewGroup of the builder.
 * Fields: a (the activity), c (gives the WebView), f (the indicator), j (back handling, made on first use),
 * q (loads URLs), r (lifecycle).
 */
public class AgentWeb {
    public final Activity a;
    public final WebCreator c;
    public final IndicatorController f;
    public IEventHandler j;
    public final IUrlLoader q;
    public final WebLifeCycle r;

    private final AgentBuilder builder;
    private final WebView webView;
    private final FrameLayout frame;
    private final ChromeClient chromeClient = new ChromeClient();
    private View errorView;
    private boolean mainFrameError;

    public AgentWeb(AgentBuilder builder, Object unused) {
        this.builder = builder;
        a = builder.a;
        webView = builder.j != null ? builder.j : new AgentWebView(a);
        c = () -> webView;
        frame = new FrameLayout(a);
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));

        int color = builder.f == -1 ? Color.parseColor("#1aad19") : builder.f;
        int heightDp = builder.h > 0 ? builder.h : 2;
        int height = (int) (heightDp * a.getResources().getDisplayMetrics().density + 0.5f);
        WebIndicator indicator = new WebIndicator(a, color);
        frame.addView(indicator, new FrameLayout.LayoutParams(-1, height, Gravity.TOP));
        f = new IndicatorController(indicator);

        (builder.g != null ? builder.g : new AgentWebSettingsImpl()).toSetting(webView);
        if (builder.k != null) {
            for (Map.Entry<String, Object> entry : builder.k.entrySet()) {
                webView.addJavascriptInterface(entry.getValue(), entry.getKey());
            }
        }
        if (builder.i == SecurityType.STRICT_CHECK) {
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
            webView.getSettings().setAllowFileAccessFromFileURLs(false);
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        }

        android.webkit.WebViewClient client = new Client();
        if (builder.p != null) {
            if (builder.q.a == null) {
                builder.q.a = client;
            }
            webView.setWebViewClient(builder.p);
        } else {
            webView.setWebViewClient(client);
        }
        if (builder.r != null) {
            if (builder.s.a == null) {
                builder.s.a = chromeClient;
            }
            webView.setWebChromeClient(builder.r);
        } else {
            webView.setWebChromeClient(chromeClient);
        }

        q = url -> {
            if (url != null && !url.isEmpty()) {
                webView.loadUrl(url);
            }
        };
        r = new WebLifeCycle() {
            private boolean destroyed;

            @Override
            public void onResume() {
                if (!destroyed) {
                    webView.onResume();
                }
            }

            @Override
            public void onPause() {
                if (!destroyed) {
                    webView.onPause();
                }
            }

            @Override
            public void onDestroy() {
                if (!destroyed) {
                    destroyed = true;
                    chromeClient.onHideCustomView();
                    AgentWebUtils.b(a, webView);
                }
            }
        };
    }

    /** Puts the web view into the builder's parent. */
    private void ready() {
        builder.b.addView(frame, builder.c != null ? builder.c : new ViewGroup.LayoutParams(-1, -1));
    }

    /** The interceptor that leaves full-screen video before the back key goes to the page. */
    public EventInterceptor a() {
        return () -> {
            if (chromeClient.customView == null) {
                return false;
            }
            chromeClient.onHideCustomView();
            return true;
        };
    }

    /** The back key goes back in the page history; true when it was used. */
    public boolean handleKeyEvent(int keyCode, KeyEvent keyEvent) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        if (j == null) {
            j = new EventHandlerImpl(webView, a());
        }
        return j.a();
    }

    private void showErrorPage() {
        if (builder.t == 0) {
            return;
        }
        if (errorView == null) {
            errorView = LayoutInflater.from(a).inflate(builder.t, frame, false);
            View reload = builder.u != 0 ? errorView.findViewById(builder.u) : null;
            (reload != null ? reload : errorView).setOnClickListener(v -> {
                errorView.setVisibility(View.GONE);
                webView.reload();
            });
            frame.addView(errorView, new FrameLayout.LayoutParams(-1, -1));
        }
        errorView.setVisibility(View.VISIBLE);
    }

    /** The client at the end of the middleware chain: error page, unknown schemes, then builder.d. */
    private class Client extends android.webkit.WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String scheme = request.getUrl().getScheme();
            if (builder.o && !"http".equals(scheme) && !"https".equals(scheme)) {
                return true;
            }
            return builder.d != null && builder.d.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
            mainFrameError = false;
            if (builder.d != null) {
                builder.d.onPageStarted(view, url, favicon);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (!mainFrameError && errorView != null) {
                errorView.setVisibility(View.GONE);
            }
            if (builder.d != null) {
                builder.d.onPageFinished(view, url);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (request.isForMainFrame()) {
                mainFrameError = true;
                showErrorPage();
            }
            if (builder.d != null) {
                builder.d.onReceivedError(view, request, error);
            }
        }
    }

    /** The chrome client at the end of the middleware chain: progress, full-screen video, then builder.e. */
    private class ChromeClient extends WebChromeClient {
        View customView;
        private CustomViewCallback customViewCallback;

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            f.a(newProgress);
            if (builder.e != null) {
                builder.e.onProgressChanged(view, newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (builder.e != null) {
                builder.e.onReceivedTitle(view, title);
            }
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            if (customView != null) {
                callback.onCustomViewHidden();
                return;
            }
            customView = view;
            customViewCallback = callback;
            ((ViewGroup) a.getWindow().getDecorView()).addView(view, new FrameLayout.LayoutParams(-1, -1));
        }

        @Override
        public void onHideCustomView() {
            if (customView == null) {
                return;
            }
            ((ViewGroup) a.getWindow().getDecorView()).removeView(customView);
            customView = null;
            customViewCallback.onCustomViewHidden();
        }
    }

    /**
     * The options the app writes as fields: a (activity), b (parent), c (layout params), d/e (extra
     * WebViewClient/WebChromeClient), f/h (indicator color, -1 for default, and height in dp), g (settings),
     * i (security), j (a WebView to use instead of a new one), k (JavaScript objects by name),
     * l/m/n (options this app always leaves null; not acted on), o (block links whose scheme is not http(s)),
     * p/q and r/s (first/last client and chrome middleware), t (error page layout, 0 for none),
     * u (id of the reload view in it, 0 for the whole page), v (1: the parent b must be given).
     */
    public static class AgentBuilder {
        public final Activity a;
        public ViewGroup b;
        public ViewGroup.LayoutParams c;
        public android.webkit.WebViewClient d;
        public WebChromeClient e;
        public int f = -1;
        public AgentWebSettingsImpl g;
        public int h = -1;
        public SecurityType i = SecurityType.DEFAULT_CHECK;
        public WebView j;
        public Map<String, Object> k;
        public Object l;
        public Object m;
        public Object n;
        public boolean o;
        public MiddlewareWebClientBase p;
        public MiddlewareWebClientBase q;
        public MiddlewareWebChromeBase r;
        public MiddlewareWebChromeBase s;
        public int t;
        public int u;
        public int v = 1;

        public AgentBuilder(Activity activity) {
            a = activity;
        }
    }

    public static class IndicatorBuilder {
        public final AgentBuilder a;

        public IndicatorBuilder(AgentBuilder builder) {
            a = builder;
        }
    }

    public static class CommonBuilder {
        public final AgentBuilder a;

        public CommonBuilder(AgentBuilder builder) {
            a = builder;
        }
    }

    /** Fields a (the AgentWeb), b (whether it is in its parent yet). */
    public static class PreAgentWeb {
        public final AgentWeb a;
        public boolean b;

        public PreAgentWeb(AgentWeb agentWeb) {
            a = agentWeb;
        }

        /** ready: puts the web view into its parent, once. */
        public PreAgentWeb a() {
            if (!b) {
                a.ready();
                b = true;
            }
            return this;
        }
    }

    public enum SecurityType {
        DEFAULT_CHECK,
        STRICT_CHECK
    }
}

/*
 * Activity base that embeds an AgentWeb browser in a container view supplied by the subclass. Each
 * setContentView call triggers initAgentWeb to build the browser, so agentWeb stays null until the
 * subclass sets its layout. The lifecycle and key overrides check for that null before forwarding.
 * Subclasses supply the parent view and may override the URL, the indicator color and height, the
 * error page layout and the page-title hook. All of these are read during the build.
 */
package online.pelviro.qxt.common_base.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebSettingsImpl;
import com.just.agentweb.IndicatorController;
import com.just.agentweb.MiddlewareWebChromeBase;
import com.just.agentweb.MiddlewareWebClientBase;

import java.util.Objects;

import online.pelviro.qxt.common_base.R;

public abstract class BaseAgentWebActivity extends AppCompatActivity {
    public AgentWeb agentWeb;

    public ErrorLayoutEntity errorLayout;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Forwards to the agent before calling super, as onPause and onResume do; this is skipped
        // when no layout was ever set.
        if (agentWeb != null) {
            agentWeb.r.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Gives the agent first claim on each key. A key it reports as handled returns true here
        // and never reaches the activity's default key handling.
        if (agentWeb != null && agentWeb.handleKeyEvent(i, keyEvent)) {
            return true;
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onPause() {
        if (agentWeb != null) {
            agentWeb.r.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (agentWeb != null) {
            agentWeb.r.onResume();
        }
        super.onResume();
    }

    public void initAgentWeb() {
        // Created lazily, so a subclass can assign its own entity or change layoutRes before
        // setContentView; later builds reuse the same entity.
        if (errorLayout == null) {
            errorLayout = new ErrorLayoutEntity();
        }
        ErrorLayoutEntity entity = errorLayout;
        AgentWeb.AgentBuilder builder = new AgentWeb.AgentBuilder(this);
        ViewGroup parent = getWebParentView();
        // -1 is MATCH_PARENT, so the web view fills its parent in both directions.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
        builder.b = parent;
        builder.c = layoutParams;
        AgentWeb.IndicatorBuilder indicatorBuilder = new AgentWeb.IndicatorBuilder(builder);
        // Both hooks are read once per build, so values overridden later take effect only on the
        // next setContentView.
        int indicatorColor = getIndicatorColor();
        int indicatorHeight = getIndicatorHeight();
        AgentWeb.AgentBuilder indicatorTarget = indicatorBuilder.a;
        indicatorTarget.f = indicatorColor;
        indicatorTarget.h = indicatorHeight;
        AgentWeb.CommonBuilder commonBuilder = new AgentWeb.CommonBuilder(indicatorTarget);
        indicatorTarget.e = null;
        indicatorTarget.d = null;
        indicatorTarget.j = null;
        indicatorTarget.l = null;
        indicatorTarget.k = null;
        indicatorTarget.m = null;
        indicatorTarget.o = true;
        indicatorTarget.n = null;
        MiddlewareWebChromeBase chromeMiddleware = new MiddlewareWebChromeBase() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The base handling runs first, then the subclass hook receives each title the
                // page reports.
                onPageTitleReceived(view, title);
            }
        };
        // 追加到 WebChrome 中间件链尾部
        AgentWeb.AgentBuilder chromeTarget = commonBuilder.a;
        if (chromeTarget.r == null) {
            chromeTarget.s = chromeMiddleware;
            chromeTarget.r = chromeMiddleware;
        } else {
            MiddlewareWebChromeBase lastChrome = chromeTarget.s;
            lastChrome.a = chromeMiddleware;
            lastChrome.b = chromeMiddleware;
            chromeTarget.s = chromeMiddleware;
        }
        MiddlewareWebClientBase clientMiddleware = new MiddlewareWebClientBase() {
        };
        // 追加到 WebClient 中间件链尾部
        AgentWeb.AgentBuilder clientTarget = commonBuilder.a;
        if (clientTarget.p == null) {
            clientTarget.q = clientMiddleware;
            clientTarget.p = clientMiddleware;
        } else {
            MiddlewareWebClientBase lastClient = clientTarget.q;
            lastClient.a = clientMiddleware;
            lastClient.b = clientMiddleware;
            clientTarget.q = clientMiddleware;
        }
        clientTarget.g = new AgentWebSettingsImpl();
        // The error page layout is taken from the entity at build time.
        clientTarget.t = entity.layoutRes;
        clientTarget.u = 0;
        clientTarget.i = AgentWeb.SecurityType.STRICT_CHECK;
        if (clientTarget.v == 1) {
            Objects.requireNonNull(clientTarget.b, "ViewGroup is null,Please check your parameters .");
        }
        AgentWeb.PreAgentWeb preAgentWeb = new AgentWeb.PreAgentWeb(new AgentWeb(clientTarget, null));
        preAgentWeb.a();
        // getUrl is read only after the agent is prepared. A null result is still passed to
        // loadUrl, but the indicator step below is skipped for null or empty values.
        String url = getUrl();
        if (!preAgentWeb.b) {
            preAgentWeb.a();
        }
        AgentWeb agent = preAgentWeb.a;
        agent.q.loadUrl(url);
        if (!TextUtils.isEmpty(url)) {
            IndicatorController indicatorController = agent.f;
            if (indicatorController != null && indicatorController.b() != null) {
                agent.f.b().a();
            }
        }
        // The field is assigned only after the load starts, so lifecycle calls made during the
        // build still see the previous agent or null.
        this.agentWeb = agent;
    }

    /**
     * Both overloads build a fresh agent after the layout is attached, because getWebParentView
     * must find its container inside the new layout. Calling setContentView again replaces
     * agentWeb with a new agent.
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        initAgentWeb();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initAgentWeb();
    }

    /**
     * Must return a container from the layout that was just set, since it is called inside
     * setContentView before any code that follows that call.
     */
    @NonNull
    public abstract ViewGroup getWebParentView();

    public void onPageTitleReceived(WebView view, String title) {

    }

    /**
     * -1 as a color int is 0xFFFFFFFF, opaque white; override this to tint the indicator.
     */
    @ColorInt
    public int getIndicatorColor() {
        return -1;
    }

    /**
     * Passed unchanged to the builder; override this to choose the indicator height.
     */
    public int getIndicatorHeight() {
        return -1;
    }

    /**
     * The default null means nothing meaningful is loaded and initAgentWeb skips the indicator
     * step.
     */
    @Nullable
    public String getUrl() {
        return null;
    }

    /**
     * Carries the error page layout resource that is handed to the builder; it defaults to the
     * library's agentweb_error_page layout.
     */
    public static class ErrorLayoutEntity {
        public int layoutRes = R.layout.agentweb_error_page;
    }
}

/*
 * Hosts an AgentWeb page whose address and optional title come from the launching intent's "url"
 * and "title" extras. onCreate reads both, inflates the layout and gives the title bar its back
 * and close listeners. getUrl(), getWebParentView(), getIndicatorColor() and getIndicatorHeight()
 * answer BaseAgentWebActivity's hooks with the stored url, the R.id.container view, a fixed red
 * and a height of 3. A real page title later replaces the intent title. Key presses go to AgentWeb
 * first, and onDestroy tears the web view down before the activity's own teardown.
 */
package online.pelviro.qxt.common_base.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebUtils;
import com.just.agentweb.LollipopFixedWebView;
import com.xuexiang.xui.utils.StatusBarUtils;

import app.qxt.listeners.AgentWebCloseListener;
import app.qxt.listeners.AgentWebBackListener;

import online.pelviro.qxt.common_base.R;
import online.pelviro.qxt.common_base.base.BaseAgentWebActivity;
import online.pelviro.qxt.common_base.custom.MyTitleBar;

public class AgentWebActivity extends BaseAgentWebActivity {
    public String url;    // 加载地址
    // 标题栏
    public MyTitleBar titleBar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.e(this);
        // 获取传值
        String title=getIntent().getStringExtra("title");      // 标题
        // url is kept in a field because getUrl() returns it later; a missing extra leaves it
        // null.
        url=getIntent().getStringExtra("url");                 // 地址
        // 设置布局并初始化
        setContentView(R.layout.activity_agent_web);
        titleBar=findViewById(R.id.title_bar);
        // 设置标题
        if (!TextUtils.isEmpty(title)){
            titleBar.setTitle(title);
        }
        // 回退
        titleBar.setLeftClickListener(new AgentWebBackListener(this));
        // 关闭
        titleBar.setLeftCloseClickListener(new AgentWebCloseListener(this));
    }

    @Override
    public void onDestroy() {
        AgentWeb agentWeb = this.agentWeb;
        if(agentWeb.c.a()!=null){
            AgentWebUtils.b(agentWeb.a, agentWeb.c.a());
        }else {
            // When the first check yields null, a new LollipopFixedWebView on the application
            // context is passed instead. An exception while building it is only printed, so
            // teardown still reaches the remaining calls and super.onDestroy().
            Context context = agentWeb.a;
            try {
                AgentWebUtils.b(context, new LollipopFixedWebView(context.getApplicationContext()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        agentWeb.r.onDestroy();
        super.onDestroy();
    }

    /**
     * 在事件分发中拦截处理返回事件
     * @return 不用再去执行系统默认的操作，
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A true result means AgentWeb consumed the key, so the activity's default handling, such
        // as finishing on back, is skipped.
        if (this.agentWeb != null && this.agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }else{
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    @NonNull
    public ViewGroup getWebParentView() {
        return findViewById(R.id.container);
    }

    @Override
    public int getIndicatorColor() {
        return Color.parseColor("#ff0000");
    }

    @Override
    @Nullable
    public String getUrl() {
        return url;
    }

    @Override
    public int getIndicatorHeight() {
        return (int) 3;
    }

    @Override
    public void onPageTitleReceived(WebView webView, String title) {
        // 网页标题不是地址时才显示
        if (title != null && !webView.getUrl().contains(title) && !TextUtils.isEmpty(title)) {
            titleBar.setTitle(title);
        }
    }
}

/*
 * Shows an HTML fragment passed in the "content" extra inside an AgentWebView. initView reads the
 * extras, sets the title and close listener, and configures the view: JavaScript on, pinch zoom
 * without on-screen buttons, images loaded automatically, and a WebViewClient that takes over
 * every link navigation. onWindowAttached then loads the fragment, using the webView and content
 * that initView assigned.
 */
package online.pelviro.qxt.common_base.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.just.agentweb.AgentWebView;
import com.just.agentweb.WebViewClient;

import app.qxt.listeners.AgentWebContentCloseListener;

import java.util.Objects;

import online.pelviro.qxt.common_base.R;
import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.databinding.ActivityAgentContentWebBinding;
import online.pelviro.qxt.common_base.net.NetUtils;

public class AgentWebContentActivity extends BaseViewBindingActivity<ActivityAgentContentWebBinding> {
    // 加载的网页
    public AgentWebView webView;

    // 加载的内容
    public String content;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        // 初始化参数
        webView=binding.webView;
        // 获取传值
        String title=getIntent().getStringExtra("title");              // 标题
        content=getIntent().getStringExtra("content");                   // 内容
        // 设置标题
        titleBar.setTitle(title);
        // 关闭点击
        titleBar.setLeftClickListener(new AgentWebContentCloseListener(this));
        // 开启JavaScript
        webView.getSettings().setJavaScriptEnabled(true);
        // 支持缩放
        webView.getSettings().setSupportZoom(true);
        // 内置缩放，不显示缩放按钮
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        // 图片自动加载
        webView.getSettings().setLoadsImagesAutomatically(true);
        // Returning true from shouldOverrideUrlLoading tells the WebView the request is handled,
        // so tapping a link inside the content never navigates away from it.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                return true;
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_content_web;
    }


    @Override
    public void onWindowAttached() {
        // 加载网页
        if (!TextUtils.isEmpty(content)){
            webView.getSettings().setDefaultTextEncodingName("UTF-8");
            // The style rule caps every img at the view's width: a 1200px-wide image in a
            // 400px-wide view is scaled to 400px, while smaller images keep their size.
            String htmlDataBaseTag="<style> img{max-width:100%;} </style>";
            String htmlData=htmlDataBaseTag+content;
            Objects.requireNonNull(NetUtils.getInstance());
            // Relative image and link references inside content resolve against this base URL. The
            // data is handed over as text/html in UTF-8, matching the default encoding set above,
            // and no history URL is recorded.
            webView.loadDataWithBaseURL("https://school.example",htmlData,"text/html","utf-8",null);
        }
    }
}

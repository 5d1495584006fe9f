/*
 * Opens the terms-and-privacy page on click. It builds an intent targeting AgentWebActivity, with
 * a title read from string resources and a url extra, then passes the context and intent to
 * ActivityUtils.a.
 */
package app.ui.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.xuexiang.xutil.app.ActivityUtils;

import online.pelviro.qxt.common_base.R;
import online.pelviro.qxt.common_base.activity.AgentWebActivity;

// 条款与隐私监听器
@SuppressWarnings("all")
public final class OpenPrivacyPolicyListener implements View.OnClickListener {
    /**
     * Context used both to build the intent and to look up the title string.
     */
    public final Context context;

    public OpenPrivacyPolicyListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        Context c = this.context;
        Intent intent = new Intent(c, AgentWebActivity.class);
        // The title is resolved on every click, so it follows the context's current resources.
        intent.putExtra("title", c.getResources().getString(R.string.law_and_privacy));
        intent.putExtra("url", "https://www.baidu.com/");
        ActivityUtils.a(c, intent);
    }
}

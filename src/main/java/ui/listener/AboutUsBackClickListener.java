/*
 * Closes the About Us activity when its back button is tapped by calling finish on the activity it
 * was built with.
 */
package ui.listener;

import android.view.View;

import online.pelviro.qxt.module_main.activity.AboutUsActivity;

// 返回按钮点击监听器
public final class AboutUsBackClickListener implements View.OnClickListener {
    public final AboutUsActivity activity;

    public AboutUsBackClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}

/*
 * Jump handler for the guide banner that starts the given target activity and then finishes the
 * guide activity.
 */
package ui.listener;

import android.content.Intent;

import com.xuexiang.xui.widget.banner.widget.banner.SimpleGuideBanner;

import online.pelviro.qxt.module_main.activity.UserGuideActivity;

/**
 * 引导页跳转监听
 */
public final class GuideJumpListener implements SimpleGuideBanner.OnJumpClickListener {
    public final UserGuideActivity activity;
    /**
     * Activity class launched from the guide; it is used as the explicit target of the Intent.
     */
    public final Class targetClass;

    @Override
    public final void onJumpClick() {
        UserGuideActivity activity = this.activity;
        Class targetClass = this.targetClass;
        activity.startActivity(new Intent(activity, targetClass));
        // Finishing after the start removes the guide from the back stack, so Back does not return
        // to it.
        activity.finish();
    }

    /**
     * 引导页跳转监听
     */
    public GuideJumpListener(UserGuideActivity activity, Class targetClass) {
        this.activity = activity;
        this.targetClass = targetClass;
    }
}

/*
 * Opens the screen routed at /main/about_us through ARouter; the listener holds no state, so one
 * static INSTANCE is shared.
 */
package ui.listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

// “关于我们”导航监听器
public final class AboutUsNavClickListener implements View.OnClickListener {
    public static final AboutUsNavClickListener INSTANCE = new AboutUsNavClickListener();

    @Override
    public final void onClick(View v) {
        ARouter.getInstance().build("/main/about_us").navigation();
    }
}

/*
 * Navigates through ARouter to the route /main/limit_setting; the listener keeps no state, so one
 * static INSTANCE serves all callers.
 */
package ui.listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

// 限制设置导航监听器
public final class SettingLimitNavClickListener implements View.OnClickListener {
    public static final SettingLimitNavClickListener INSTANCE = new SettingLimitNavClickListener();

    @Override
    public final void onClick(View v) {
        ARouter.getInstance().build("/main/limit_setting").navigation();
    }
}

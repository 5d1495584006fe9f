/*
 * When tapped on the settings screen, calls NetUtils.cancelAccount with the activity and a new
 * SettingActivity.CancelAccountCallback; the tapped view is not used.
 */
package ui.listener;

import android.view.View;

import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.module_main.activity.SettingActivity;

// 网络检测点击监听器
public final class SettingNetCheckClickListener implements View.OnClickListener {
    /**
     * Held so each click can pass the activity to both the request and its callback.
     */
    public final SettingActivity activity;

    public SettingNetCheckClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Results arrive through the SettingActivity.CancelAccountCallback callback bound to this activity.
        NetUtils.getInstance().cancelAccount(activity, new SettingActivity.CancelAccountCallback(activity));
    }
}

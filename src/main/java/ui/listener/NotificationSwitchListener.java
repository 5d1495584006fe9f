/*
 * Saves the push-notification switch state under is_notification_push_key in SPUtils and shows the
 * go-to-settings row only while the switch is on.
 */
package ui.listener;

import android.view.View;
import android.widget.CompoundButton;

import online.pelviro.qxt.common_base.utils.SPUtils;
import online.pelviro.qxt.module_main.activity.NotificationSetActivity;

// 通知推送开关监听器
public final class NotificationSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final NotificationSetActivity activity;

    public NotificationSwitchListener(NotificationSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The preference is written before the row's visibility changes, on every check change,
        // including when the switch is turned off.
        SPUtils.getInstance().putBoolean2("is_notification_push_key", isChecked);
        if (isChecked) {
            activity.binding.llGoSetting.setVisibility(View.VISIBLE);
        } else {
            activity.binding.llGoSetting.setVisibility(View.GONE);
        }

    }
}

/*
 * Push-notification settings screen. It reads a stored on/off flag through SPUtils, mirrors it in
 * the switch, and shows the row linking to system settings only when the flag is on. The row click
 * is handled by NotificationSettingsOpenClickListener.
 */
package online.pelviro.qxt.module_main.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

import ui.listener.NotificationBackClickListener;
import ui.listener.NotificationSettingsOpenClickListener;
import ui.listener.NotificationSwitchListener;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.utils.SPUtils;
import online.pelviro.qxt.module_main.R;
import online.pelviro.qxt.module_main.databinding.ActivityNotificationSettingBinding;

/**
 * 消息推送设置
 */
@Route(path = "/main/notification_set")
public class NotificationSetActivity extends BaseViewBindingActivity<ActivityNotificationSettingBinding> {

    @Override
    public void initView() {
        titleBar.setTitle(R.string.label_notification_setting);
        titleBar.setLeftClickListener(new NotificationBackClickListener(this));
    }

    @Override
    public void initData() {
        binding.rlGoSetting.setOnClickListener(new NotificationSettingsOpenClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification_setting;
    }

    @Override
    public void onWindowAttached() {
        // A missing key yields true, so push appears enabled until the user turns it off.
        boolean isNotificationPush = SPUtils.getInstance().getBoolean("is_notification_push_key", true);
        binding.sbNotificationPush.setChecked(isNotificationPush);
        if (isNotificationPush) {
            binding.llGoSetting.setVisibility(View.VISIBLE);
        } else {
            binding.llGoSetting.setVisibility(View.GONE);
        }
        // The listener is attached after setChecked, so restoring the stored state does not
        // trigger it.
        binding.sbNotificationPush.setOnCheckedChangeListener(new NotificationSwitchListener(this));
    }
}

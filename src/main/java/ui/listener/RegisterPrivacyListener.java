/*
 * Opens the privacy policy when the link on the registration screen is tapped, handing the
 * activity to AppUtils.openPrivacyPolicy as context.
 */
package ui.listener;

import android.view.View;

import online.pelviro.qxt.common_base.utils.AppUtils;
import online.pelviro.qxt.module_main.activity.RegisterActivity;

/**
 * RegisterActivity 隐私协议点击监听器
 */
public final class RegisterPrivacyListener implements View.OnClickListener {
    /**
     * The registration activity passed as context when the policy is opened.
     */
    public final RegisterActivity activity;

    public RegisterPrivacyListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.openPrivacyPolicy(activity);
    }
}

/*
 * Empties the phone number field of the forgot-password screen on tap by setting etLoginPhone's
 * text to an empty string; nothing else changes.
 */
package ui.listener;

import android.view.View;

import online.pelviro.qxt.module_main.activity.ForgetActivity;

// 清空手机号输入框点击监听器
public final class ForgetClearPhoneClickListener implements View.OnClickListener {
    public final ForgetActivity activity;

    public ForgetClearPhoneClickListener(ForgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.binding.etLoginPhone.setText("");
    }
}

/*
 * Empties the verification code field on the forgot-password screen when the clear icon is tapped
 * by setting its text to an empty string.
 */
package ui.listener;

import android.view.View;

import online.pelviro.qxt.module_main.activity.ForgetActivity;

// 清空验证码输入框
public final class ForgetClearCodeClickListener implements View.OnClickListener {
    public final ForgetActivity activity;

    public ForgetClearCodeClickListener(ForgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.binding.etVerifyCode.setText("");
    }
}

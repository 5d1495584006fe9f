/*
 * Click handler that clears the phone number field on the register screen by setting its text to
 * an empty string.
 */
package ui.listener;

import android.view.View;

import online.pelviro.qxt.module_main.activity.RegisterActivity;

/**
 * 注册手机号清除事件
 */
public final class RegisterPhoneClearListener implements View.OnClickListener {
    public final RegisterActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.binding.etLoginPhone.setText("");
    }

    /**
     * 注册手机号清除事件
     */
    public RegisterPhoneClearListener(RegisterActivity activity) {
        this.activity = activity;
    }
}

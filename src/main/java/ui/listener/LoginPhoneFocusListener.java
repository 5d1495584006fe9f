/*
 * Focus listener on the login phone field that shows the clear-phone icon while the field has
 * focus and hides it otherwise.
 */
package ui.listener;

import android.view.View;

import online.pelviro.qxt.module_main.activity.LoginActivity;

/**
 * 登录手机号焦点事件
 */
public final class LoginPhoneFocusListener implements View.OnFocusChangeListener {
    public final LoginActivity activity;

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        LoginActivity t = this.activity;
        if (hasFocus) {
            t.binding.ivClosePhone.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the field's layout does not
            // shift when focus leaves.
            t.binding.ivClosePhone.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 登录手机号焦点事件
     */
    public LoginPhoneFocusListener(LoginActivity activity) {
        this.activity = activity;
    }
}

/*
 * Toggles whether the login password field shows its text. Each tap swaps the eye icon to match
 * and flips the activity's loginFlag.
 */
package ui.listener;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import online.pelviro.qxt.module_main.R;
import online.pelviro.qxt.module_main.activity.LoginActivity;
import online.pelviro.qxt.module_main.databinding.ActivityLoginBinding;

public final class LoginPasswordToggleListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginPasswordToggleListener(LoginActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The cursor position is saved first and put back after the swap, because setting a
        // transformation method can move it.
        int index = ((ActivityLoginBinding) activity.binding).etPasswordLogin.getSelectionStart();
        // A true loginFlag means the text is shown now, so this tap masks it with dots and shows
        // the hide icon. A false loginFlag means the text is masked, so this tap reveals it.
        if(activity.loginFlag){
            ((ActivityLoginBinding) activity.binding).etPasswordLogin.setTransformationMethod(PasswordTransformationMethod.getInstance());
            ((ActivityLoginBinding) activity.binding).ivShowPassword.setImageResource(R.drawable.icon_pw_hide);
        }else{
            ((ActivityLoginBinding) activity.binding).etPasswordLogin.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            ((ActivityLoginBinding) activity.binding).ivShowPassword.setImageResource(R.drawable.icon_pw_show);
        }
        ((ActivityLoginBinding) activity.binding).etPasswordLogin.setSelection(index);
        // The flag is flipped last, so the next tap takes the other branch.
        activity.loginFlag = !activity.loginFlag;
    }
}

/*
 * Toggles whether the new-password field etPasswordLogin shows its text and swaps its eye icon,
 * using activity.verifyCodeSent as the flag for the shown state.
 */
package ui.listener;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import online.pelviro.qxt.module_main.R;
import online.pelviro.qxt.module_main.activity.ForgetActivity;

// 新密码可见性点击监听器
public final class NewPasswordVisibilityClickListener implements View.OnClickListener {
    public final ForgetActivity activity;

    public NewPasswordVisibilityClickListener(ForgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Saved before the transformation change, which moves the cursor, and restored afterwards
        // so typing resumes at the same place.
        int selection = activity.binding.etPasswordLogin.getSelectionStart();
        // When the flag is true the text is masked and the hide icon is shown; when false the text
        // is revealed with the show icon. The flag is then inverted for the next tap.
        if (activity.verifyCodeSent) {
            activity.binding.etPasswordLogin.setTransformationMethod(PasswordTransformationMethod.getInstance());
            activity.binding.ivShowPassword.setImageResource(R.drawable.icon_pw_hide);
        } else {
            activity.binding.etPasswordLogin.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            activity.binding.ivShowPassword.setImageResource(R.drawable.icon_pw_show);
        }
        activity.binding.etPasswordLogin.setSelection(selection);
        activity.verifyCodeSent = !activity.verifyCodeSent;
    }
}

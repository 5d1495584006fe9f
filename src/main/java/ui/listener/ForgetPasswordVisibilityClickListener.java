/*
 * Toggles whether the repeat-password field etPasswordLogin1 shows its text and swaps the eye icon
 * to match, with activity.passwordShown recording the current state.
 */
package ui.listener;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import online.pelviro.qxt.module_main.R;
import online.pelviro.qxt.module_main.activity.ForgetActivity;

// 显示密码点击监听器
public final class ForgetPasswordVisibilityClickListener implements View.OnClickListener {
    public final ForgetActivity activity;

    public ForgetPasswordVisibilityClickListener(ForgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The cursor position is saved first because changing the transformation method resets the
        // selection, and it is restored afterwards.
        int selection = activity.binding.etPasswordLogin1.getSelectionStart();
        // If the text is shown, it is masked again with the hide icon; otherwise it is revealed
        // with the show icon.
        if (activity.passwordShown) {
            activity.binding.etPasswordLogin1.setTransformationMethod(PasswordTransformationMethod.getInstance());
            activity.binding.ivShowPassword1.setImageResource(R.drawable.icon_pw_hide);
        } else {
            activity.binding.etPasswordLogin1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            activity.binding.ivShowPassword1.setImageResource(R.drawable.icon_pw_show);
        }
        activity.binding.etPasswordLogin1.setSelection(selection);
        activity.passwordShown = !activity.passwordShown;
    }
}

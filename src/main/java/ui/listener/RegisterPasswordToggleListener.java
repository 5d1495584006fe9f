/*
 * Click handler that toggles the first register password field between masked and plain text,
 * swaps the eye icon to match and flips the activity's passwordVisible flag.
 */
package ui.listener;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import online.pelviro.qxt.module_main.R;
import online.pelviro.qxt.module_main.activity.RegisterActivity;

/**
 * 注册密码切换事件
 */
public final class RegisterPasswordToggleListener implements View.OnClickListener {
    public final RegisterActivity activity;

    @Override
    public final void onClick(View view) {
        RegisterActivity context = this.activity;
        // The cursor position is saved first because changing the transformation method resets the
        // selection; it is restored after the switch.
        int index = context.binding.etPasswordLogin1.getSelectionStart();
        if (context.passwordVisible) {
            context.binding.etPasswordLogin1.setTransformationMethod(PasswordTransformationMethod.getInstance());
            context.binding.ivShowPassword1.setImageResource(R.drawable.icon_pw_hide);
        } else {
            context.binding.etPasswordLogin1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            context.binding.ivShowPassword1.setImageResource(R.drawable.icon_pw_show);
        }
        context.binding.etPasswordLogin1.setSelection(index);
        // The flag is flipped last, so the branches above see the state before the click: true
        // means the text was shown and is now masked.
        context.passwordVisible = !context.passwordVisible;
    }

    /**
     * 注册密码切换事件
     */
    public RegisterPasswordToggleListener(RegisterActivity activity) {
        this.activity = activity;
    }
}

/*
 * Toggles whether the registration password field shows its text or masks it, swapping the eye
 * icon to match. The activity's passwordHidden flag is read to choose the branch and then flipped,
 * so successive taps alternate. The cursor position is saved before the switch and restored after
 * it.
 */
package ui.listener;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import online.pelviro.qxt.module_main.R;
import online.pelviro.qxt.module_main.activity.RegisterActivity;

/**
 * RegisterActivity 密码可见性切换监听器
 */
public final class PasswordVisibilityListener implements View.OnClickListener {
    public final RegisterActivity activity;

    public PasswordVisibilityListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 切换密码可见类型
        int index = activity.binding.etPasswordLogin.getSelectionStart();
        // The branch follows the flag as it stands before this tap; a true value masks the text,
        // and the flag is flipped only at the end, so the next tap takes the other branch.
        if (activity.passwordHidden) {
            // 隐藏密码
            activity.binding.etPasswordLogin.setTransformationMethod(PasswordTransformationMethod.getInstance());
            activity.binding.ivShowPassword.setImageResource(R.drawable.icon_pw_hide);
        } else {
            // 显示密码
            activity.binding.etPasswordLogin.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            activity.binding.ivShowPassword.setImageResource(R.drawable.icon_pw_show);
        }
        // Replacing the transformation method resets the cursor, so the position saved before the
        // switch is put back to keep the caret where the user left it.
        activity.binding.etPasswordLogin.setSelection(index);
        //更新标识
        activity.passwordHidden = !activity.passwordHidden;
    }
}

/*
 * Click handler that opens the forget-password route, passing the activity's app token and the
 * phone number currently typed. Without a token it asks the activity to fetch one and shows a
 * network-error toast, so the user has to tap again.
 */
package ui.listener;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_main.activity.LoginActivity;

/**
 * 忘记密码点击事件
 */
public final class ForgetPasswordListener implements View.OnClickListener {
    public final LoginActivity activity;

    @Override
    public final void onClick(View view) {
        LoginActivity t = this.activity;
        if (TextUtils.isEmpty(t.token)) {
            t.fetchAppToken();
            XToastUtils.show2("网络异常，请重试");
        } else {
            String mobile = t.binding.etLoginPhone.getText().toString();
            // The typed number is passed under the key photo, so the target route has to read it
            // by that same key.
            ARouter.getInstance().build("/main/forget")
                    .withString("token", t.token)
                    .withString("photo", mobile)
                    .navigation();
        }
    }

    /**
     * 忘记密码点击事件
     */
    public ForgetPasswordListener(LoginActivity activity) {
        this.activity = activity;
    }
}

/*
 * Opens the registration screen, passing the activity's app token, with request code 6 so that the
 * result comes back to the login activity.
 */
package ui.listener;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_main.activity.LoginActivity;

public final class LoginRegisterClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginRegisterClickListener(LoginActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Without a token, it starts a new token fetch and shows a toast about a network error
        // asking the user to retry, instead of opening registration with an empty token.
        if(TextUtils.isEmpty(activity.token)){
            activity.fetchAppToken();
            XToastUtils.show2("网络异常，请重试");
            return;
        }
        ARouter.getInstance()
               .build("/main/register")
               .withString("token", activity.token)
               .navigation(activity, 6);
    }
}

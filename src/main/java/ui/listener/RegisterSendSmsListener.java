/*
 * Requests an SMS verification code for the phone number typed on the registration screen. It
 * checks the number against a pattern held in string resources and shows an error under the phone
 * field through setFieldValidState when the check fails. On success it clears that error and sends
 * the request with the activity's token. The reply goes to a
 * RegisterActivity.VerificationCodeCallback bound to the same activity.
 */
package ui.listener;

import android.view.View;

import com.xuexiang.xutil.common.StringUtils;

import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.module_main.R;
import online.pelviro.qxt.module_main.activity.RegisterActivity;

/**
 * RegisterActivity 发送短信验证码监听器
 */
public final class RegisterSendSmsListener implements View.OnClickListener {
    public final RegisterActivity activity;

    public RegisterSendSmsListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 检查手机号输入是否正确
        String phoneNumber = activity.binding.etLoginPhone.getText().toString();
        // The phone pattern lives in a string resource, so changing the accepted format means
        // editing that resource, not this code.
        String regex = activity.getResources().getString(R.string.regex_phone_number);
        // An empty number and a malformed one get the same error message.
        if (StringUtils.b(phoneNumber) || !phoneNumber.matches(regex)) {
            // 显示错误提示
            activity.setFieldValidState(false, activity.binding.llLoginPhone, activity.binding.etLoginPhone,
                    activity.binding.llErrorTip1, activity.binding.tvErrorTip1,
                    activity.getResources().getString(R.string.tip_phone_number_error));
            // Returning here keeps the old error visible and sends no request for a bad number.
            return;
        }
        // 清空错误提示
        activity.setFieldValidState(true, activity.binding.llLoginPhone, activity.binding.etLoginPhone,
                activity.binding.llErrorTip1, activity.binding.tvErrorTip1, "");
        // 发送验证码
        NetUtils.getInstance().sendVerificationCode(activity, phoneNumber, activity.token,
                new RegisterActivity.VerificationCodeCallback(activity));
    }
}

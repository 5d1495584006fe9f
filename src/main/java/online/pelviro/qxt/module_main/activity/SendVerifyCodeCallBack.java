/*
 * Handles the reply to a request for an SMS verification code in ForgetActivity. Error code 0
 * starts the activity's countdown and stores the code carried in the response. Codes -10001 or
 * -10000 fetch a new token through ForgetTokenCallBack. Any other code shows the server's message.
 */
package online.pelviro.qxt.module_main.activity;

import com.alibaba.fastjson.JSON;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.VerifyCodeEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;

public class SendVerifyCodeCallBack extends HttpCallBack {
    public final ForgetActivity activity;

    public SendVerifyCodeCallBack(ForgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int errorCode, String message) {
        XToastUtils.show2("验证码发送失败，请重试");
    }

    @Override
    public void onStart() {
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onFinish() {
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(HttpEntity response, String errorMessage) {
        if (response.getErrCode() == 0) {
            // The countdown starts only on success, so the button text changes to the countdown
            // only after a code was actually sent.
            activity.countDownHelper.start();
            VerifyCodeEntity codeEntity = JSON.parseObject(response.getData(), VerifyCodeEntity.class);
            // Each successful send overwrites the stored code, so only the latest code is kept.
            activity.smsCode = codeEntity.getSMSCode();
        }else if (response.getErrCode() == -10001 || response.getErrCode() == -10000) {
            XToastUtils.show2("网络异常，请重试");
            // The code is not re-requested after re-registration; the user has to tap the get-code
            // button again.
            NetUtils.getInstance().register(activity, "AppPublic", "YOUR_APP_SECRET", new ForgetTokenCallBack(activity));
        }else {
            XToastUtils.show2(response.getMessage());
        }
    }
}

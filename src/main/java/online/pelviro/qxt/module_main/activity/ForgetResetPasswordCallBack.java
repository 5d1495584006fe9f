/*
 * Handles the server reply to a password reset from ForgetActivity. Error code 0 shows success and
 * closes the screen. Codes -10001 or -10000 start re-registration through ForgetTokenCallBack. Any
 * other code shows the server's message.
 */
package online.pelviro.qxt.module_main.activity;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;

public class ForgetResetPasswordCallBack extends HttpCallBack {

    public final ForgetActivity activity;

    public ForgetResetPasswordCallBack(ForgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int errorCode, String message) {
        // The same fixed text is shown whatever errorCode and message hold.
        XToastUtils.show2("修改密码失败，请重试");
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
            XToastUtils.showSuccess("密码修改成功");
            activity.finish();
        } else if (response.getErrCode() == -10001 || response.getErrCode() == -10000) {
            XToastUtils.show2("网络异常，请重试");
            // The reset is not retried here: ForgetTokenCallBack only stores the new token and
            // posts it, so the user must submit again.
            NetUtils.getInstance().register(activity, "AppPublic", "YOUR_APP_SECRET", new ForgetTokenCallBack(activity));
        } else {
            XToastUtils.show2(response.getMessage());
        }
    }
}

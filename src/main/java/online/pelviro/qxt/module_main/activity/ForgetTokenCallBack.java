/*
 * Handles the result of the re-registration started by the reset and verify-code callbacks. On
 * error code 0 it stores the response data as the activity's token and broadcasts it as a
 * TokenEvent on the default EventBus. Otherwise it shows the server's message.
 */
package online.pelviro.qxt.module_main.activity;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.event.TokenEvent;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;

import org.greenrobot.eventbus.EventBus;

public class ForgetTokenCallBack extends HttpCallBack {
    public final ForgetActivity activity;

    public ForgetTokenCallBack(ForgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int errorCode, String message) {
        // Unlike the other callbacks, the transport's own message is shown as is.
        XToastUtils.show2(message);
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
            // The field is set before posting, so a subscriber that reads activity.token gets the
            // same new value as the event.
            activity.token = response.getData();
            EventBus.getDefault().post(new TokenEvent(activity.token));
        } else {
            XToastUtils.show2(response.getMessage());
        }
    }
}

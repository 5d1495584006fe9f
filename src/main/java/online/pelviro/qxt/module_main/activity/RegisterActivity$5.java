package online.pelviro.qxt.module_main.activity;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.event.TokenEvent;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;

import org.greenrobot.eventbus.EventBus;

    public class RegisterActivity$5 extends HttpCallBack {
        public final RegisterActivity activity;

        public RegisterActivity$5(RegisterActivity activity) {
            this.activity = activity;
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
        public void onFailure(int errCode, String errMessage) {
            XToastUtils.show2(errMessage);
        }

        @Override
        public void onSuccess(HttpEntity entity, String data) {
            if (entity.getErrCode() == 0) {
                activity.token = entity.getData();
                EventBus.getDefault().post(new TokenEvent(activity.token));
            }else {
                XToastUtils.show2(entity.getMessage());
            }
        }
    }

package online.pelviro.qxt.module_main.activity;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;

    public class RegisterActivity$7 extends HttpCallBack {

        public final RegisterActivity activity;

        public RegisterActivity$7(RegisterActivity activity) {this.activity = activity;}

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
                XToastUtils.showSuccess("注册成功");
               activity.finish();
            } else {
                if (entity.getErrCode() == -10001 || entity.getErrCode() == -10000){
                    XToastUtils.show2("网络异常，请重试");
                    RegisterActivity.requestAppPublic(activity);
                }else {
                    XToastUtils.show2(entity.getMessage());
                }
            }
        }
    }

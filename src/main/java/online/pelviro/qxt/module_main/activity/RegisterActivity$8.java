package online.pelviro.qxt.module_main.activity;

import com.alibaba.fastjson.JSON;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.VerifyCodeEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;

    public class RegisterActivity$8 extends HttpCallBack {

        public final RegisterActivity activity;

        public RegisterActivity$8(RegisterActivity activity) {this.activity = activity;}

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
            XToastUtils.show2("验证码发送失败，请重试");
        }

        @Override
        public void onSuccess(HttpEntity entity, String data) {
            if (entity.getErrCode() == 0) {
                //开启倒计时
                activity.countDownHelper.start();
                VerifyCodeEntity verifyCodeEntity = JSON.parseObject(entity.getData(), VerifyCodeEntity.class);
                activity.smsCode = verifyCodeEntity.getSMSCode();
            }else {
                if (entity.getErrCode() == -10001 || entity.getErrCode() == -10000){
                    RegisterActivity.requestAppPublic(activity);
                }else {
                    XToastUtils.show2(entity.getMessage());
                }
            }
        }
    }

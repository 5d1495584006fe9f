package online.pelviro.qxt.module_parent.dialog;

import com.alibaba.fastjson.JSON;

import online.pelviro.qxt.common_base.custom.IosLoadingDialog;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.VerifyCodeEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;

/**
     * 获取手机验证码
     */
    public class UnbindGuardianDialog$2 extends HttpCallBack {

        public final IosLoadingDialog loadingDialog;
        public final UnbindGuardianDialog outerDialog;
        public final UnbindGuardianDialog dialog;

        public UnbindGuardianDialog$2(UnbindGuardianDialog dialog, IosLoadingDialog loadingDialog, UnbindGuardianDialog outerDialog) {
            this.dialog = dialog;
            this.loadingDialog = loadingDialog;
            this.outerDialog = outerDialog;
        }

        @Override
        public void onFailure(int errCode, String message) {
            XToastUtils.show2("验证码发送失败，请重试");
        }

        @Override
        public void onStart() {
            loadingDialog.dismiss();
        }

        @Override
        public void onFinish() {
            loadingDialog.show();
        }

        @Override
        public void onSuccess(HttpEntity response, String message) {
            if (response.getErrCode() == 0) {
                dialog.countDownHelper.start();
                VerifyCodeEntity entity = JSON.parseObject(response.getData(), VerifyCodeEntity.class);
                outerDialog.verifyCode = entity.getSMSCode();
            } else {
                XToastUtils.show2(response.getMessage());
            }
        }
    };

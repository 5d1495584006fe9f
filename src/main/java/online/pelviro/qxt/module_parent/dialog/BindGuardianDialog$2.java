package online.pelviro.qxt.module_parent.dialog;

import com.alibaba.fastjson.JSON;

import online.pelviro.qxt.common_base.custom.IosLoadingDialog;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.VerifyCodeEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;

public class BindGuardianDialog$2 extends HttpCallBack {
    public final BindGuardianDialog val$dialog;

    public final BindGuardianDialog val$dialog2;

    public final IosLoadingDialog val$loadingDialog;

    public BindGuardianDialog$2(BindGuardianDialog this$0, IosLoadingDialog paramIosLoadingDialog, BindGuardianDialog paramBindGuardianDialog) {
        this.val$dialog2 = this$0;
        this.val$loadingDialog = paramIosLoadingDialog;
        this.val$dialog = paramBindGuardianDialog;
    }

    @Override
    public void onStart() {
        this.val$loadingDialog.dismiss();
    }

    @Override
    public void onFailure(int errCode, String message) {
        XToastUtils.show2("验证码发送失败，请重试");
    }

    @Override
    public void onFinish() {
        this.val$loadingDialog.show();
    }

    @Override
    public void onSuccess(HttpEntity result, String headers) {
        if (result.getErrCode() == 0) {
            this.val$dialog2.countDownHelper.start();
            VerifyCodeEntity verifyCodeEntity = JSON.parseObject(result.getData(), VerifyCodeEntity.class);
            this.val$dialog.smsCode = verifyCodeEntity.getSMSCode();
        } else {
            XToastUtils.show2(result.getMessage());
        }
    }
}

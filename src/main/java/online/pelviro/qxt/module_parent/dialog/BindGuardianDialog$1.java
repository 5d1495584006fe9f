package online.pelviro.qxt.module_parent.dialog;

import online.pelviro.qxt.common_base.custom.IosLoadingDialog;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.event.ModifyInformationEvent;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.databinding.DialogBindGuardianBinding;

import org.greenrobot.eventbus.EventBus;

public class BindGuardianDialog$1 extends HttpCallBack {
    public final DialogBindGuardianBinding val$binding;

    public final BindGuardianDialog val$dialog;

    public final BindGuardianDialog val$dialog2;

    public final IosLoadingDialog val$loadingDialog;

    public BindGuardianDialog$1(BindGuardianDialog this$0, IosLoadingDialog paramIosLoadingDialog, BindGuardianDialog paramBindGuardianDialog, DialogBindGuardianBinding paramDialogBindGuardianBinding) {
        this.val$dialog2 = this$0;
        this.val$loadingDialog = paramIosLoadingDialog;
        this.val$dialog = paramBindGuardianDialog;
        this.val$binding = paramDialogBindGuardianBinding;
    }

    @Override
    public void onStart() {
        this.val$loadingDialog.dismiss();
    }

    @Override
    public void onFailure(int errCode, String message) {
        XToastUtils.show2(message);
    }

    @Override
    public void onFinish() {
        this.val$loadingDialog.show();
    }

    @Override
    public void onSuccess(HttpEntity result, String headers) {
        if (result.getErrCode() == 0) {
            this.val$dialog.dismiss();
            XToastUtils.showSuccess("绑定成功");
            EventBus.getDefault().post(new ModifyInformationEvent());
        } else if (result.getErrCode() == 100) {
            this.val$dialog2.showFieldError(false, this.val$binding.etGuardianIdNumber, this.val$binding.llErrorTip2, this.val$binding.tvErrorTip2, "请填写与注册时一致的身份证号码");
        } else {
            this.val$dialog2.showFieldError(true, this.val$binding.etGuardianIdNumber, this.val$binding.llErrorTip2, this.val$binding.tvErrorTip2, "");
            XToastUtils.show2(result.getMessage());
        }
    }
}

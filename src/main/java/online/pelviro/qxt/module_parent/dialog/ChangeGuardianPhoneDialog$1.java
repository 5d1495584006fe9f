package online.pelviro.qxt.module_parent.dialog;

import online.pelviro.qxt.common_base.custom.IosLoadingDialog;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.event.ModifyInformationEvent;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.databinding.DialogChangeGuardianPhoneBinding;

import org.greenrobot.eventbus.EventBus;

public class ChangeGuardianPhoneDialog$1 extends HttpCallBack {
    public final DialogChangeGuardianPhoneBinding val$binding;

    public final ChangeGuardianPhoneDialog val$dialog;

    public final ChangeGuardianPhoneDialog val$dialog2;

    public final IosLoadingDialog val$loadingDialog;

    public ChangeGuardianPhoneDialog$1(ChangeGuardianPhoneDialog this$0, IosLoadingDialog paramIosLoadingDialog, ChangeGuardianPhoneDialog paramChangeGuardianPhoneDialog, DialogChangeGuardianPhoneBinding paramDialogChangeGuardianPhoneBinding) {
        this.val$dialog2 = this$0;
        this.val$loadingDialog = paramIosLoadingDialog;
        this.val$dialog = paramChangeGuardianPhoneDialog;
        this.val$binding = paramDialogChangeGuardianPhoneBinding;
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
            XToastUtils.showSuccess("修改成功");
            EventBus.getDefault().post(new ModifyInformationEvent());
        } else if (result.getErrCode() == 100) {
            this.val$dialog2.showFieldError(false, this.val$binding.etPhoneOld, this.val$binding.llErrorTip1, this.val$binding.tvErrorTip1, "旧手机号码填写错误");
        } else {
            this.val$dialog2.showFieldError(true, this.val$binding.etPhoneOld, this.val$binding.llErrorTip1, this.val$binding.tvErrorTip1, "");
            XToastUtils.show2(result.getMessage());
        }
    }
}

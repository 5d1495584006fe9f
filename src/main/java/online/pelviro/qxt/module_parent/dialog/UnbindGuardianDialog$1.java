package online.pelviro.qxt.module_parent.dialog;

import online.pelviro.qxt.common_base.custom.IosLoadingDialog;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.event.ModifyInformationEvent;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.databinding.DialogUnbindGuardianBinding;

import org.greenrobot.eventbus.EventBus;

/**
     * 解绑家长
     */
    public class UnbindGuardianDialog$1 extends HttpCallBack {
        public final IosLoadingDialog loadingDialog;
        public final UnbindGuardianDialog outerDialog;
        public final DialogUnbindGuardianBinding binding;
        public final UnbindGuardianDialog dialog;

        public UnbindGuardianDialog$1(UnbindGuardianDialog dialog, IosLoadingDialog loadingDialog, UnbindGuardianDialog outerDialog, DialogUnbindGuardianBinding binding) {
            this.dialog = dialog;
            this.loadingDialog = loadingDialog;
            this.outerDialog = outerDialog;
            this.binding = binding;
        }

        @Override
        public void onFailure(int errCode, String message) {
            XToastUtils.show2(message);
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
                outerDialog.dismiss();
                XToastUtils.showSuccess("解绑成功");
                //修改数据
                EventBus.getDefault().post(new ModifyInformationEvent());
            } else if (response.getErrCode() == 100) {
                dialog.setInputErrorState(false, binding.etPhone, binding.llErrorTip1, binding.tvErrorTip1, "手机号码填写错误");
            } else {
                dialog.setInputErrorState(true, binding.etPhone, binding.llErrorTip1, binding.tvErrorTip1, "");
                XToastUtils.show2(response.getMessage());
            }
        }
    };

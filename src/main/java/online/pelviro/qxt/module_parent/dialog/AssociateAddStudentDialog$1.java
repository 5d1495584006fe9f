package online.pelviro.qxt.module_parent.dialog;

import online.pelviro.qxt.common_base.custom.IosLoadingDialog;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;

public class AssociateAddStudentDialog$1 extends HttpCallBack {
    public final AssociateAddStudentDialog val$dialog;

    public final IosLoadingDialog val$loadingDialog;

    public final AssociateAddStudentDialog.OnAddStudentListener val$listener;

    public AssociateAddStudentDialog$1(AssociateAddStudentDialog this$0, IosLoadingDialog paramIosLoadingDialog, AssociateAddStudentDialog.OnAddStudentListener paramOnAddStudentListener, AssociateAddStudentDialog paramAssociateAddStudentDialog) {
        this.val$loadingDialog = paramIosLoadingDialog;
        this.val$listener = paramOnAddStudentListener;
        this.val$dialog = paramAssociateAddStudentDialog;
    }

    @Override
    public void onStart() {
        this.val$loadingDialog.dismiss();
    }

    @Override
    public void onFailure(int errCode, String message) {
        XToastUtils.show2("关联学生失败，请退出重试");
    }

    @Override
    public void onFinish() {
        this.val$loadingDialog.show();
    }

    @Override
    public void onSuccess(HttpEntity result, String headers) {
        if (result.getErrCode() == 0) {
            XToastUtils.showSuccess(result.getData());
            this.val$listener.onFinish();
            this.val$dialog.dismiss();
        } else {
            XToastUtils.show2(result.getMessage());
        }
    }
}

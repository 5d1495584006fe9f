package online.pelviro.qxt.module_parent.dialog;

import android.app.Dialog;
import android.content.Context;

import online.pelviro.qxt.common_base.utils.CommonUtils;

import app.dialog.listeners.AddStudentConfirmListener;
import app.dialog.listeners.NoOpDialogClickListener;

import online.pelviro.qxt.common_base.custom.CustomTwoButtonTipDialog;
import online.pelviro.qxt.common_base.custom.IosLoadingDialog;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;

public class AssociateAddStudentDialog$2 extends HttpCallBack {
    public final Context val$context;

    public final AssociateAddStudentDialog val$dialog;

    public final boolean val$flag;

    public final String val$idNumber;

    public final AssociateAddStudentDialog.OnAddStudentListener val$listener;

    public final IosLoadingDialog val$loadingDialog;

    public final String val$name;

    public final String val$studentId;

    public AssociateAddStudentDialog$2(AssociateAddStudentDialog this$0, IosLoadingDialog paramIosLoadingDialog, Context paramContext, AssociateAddStudentDialog paramAssociateAddStudentDialog, String paramString1, String paramString2, String paramString3, boolean paramBoolean, AssociateAddStudentDialog.OnAddStudentListener paramOnAddStudentListener) {
        this.val$loadingDialog = paramIosLoadingDialog;
        this.val$context = paramContext;
        this.val$dialog = paramAssociateAddStudentDialog;
        this.val$name = paramString1;
        this.val$idNumber = paramString2;
        this.val$studentId = paramString3;
        this.val$flag = paramBoolean;
        this.val$listener = paramOnAddStudentListener;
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
            String message = CommonUtils.newStringBuilder("关联学生后，若取消关联该名学生，需等待")
                    .append(result.getData())
                    .append("天后，是否确认关联？")
                    .toString();
            CustomTwoButtonTipDialog.Builder builder = new CustomTwoButtonTipDialog.Builder(this.val$context);
            builder.content = message;
            NoOpDialogClickListener cancelListener = NoOpDialogClickListener.INSTANCE;
            builder.cancelText = "取消";
            builder.cancelListener = cancelListener;
            AssociateAddStudentDialog dialog = this.val$dialog;
            Context context = this.val$context;
            IosLoadingDialog loadingDialog = this.val$loadingDialog;
            String name = this.val$name;
            String idNumber = this.val$idNumber;
            String studentId = this.val$studentId;
            boolean flag = this.val$flag;
            AssociateAddStudentDialog.OnAddStudentListener listener = this.val$listener;
            AddStudentConfirmListener confirmListener = new AddStudentConfirmListener(dialog, context, loadingDialog, name, idNumber, studentId, flag, listener);
            builder.confirmText = "确定";
            builder.confirmListener = confirmListener;
            Dialog dialog1 = builder.build();
            dialog1.setCancelable(false);
            dialog1.setCanceledOnTouchOutside(false);
            dialog1.show();
        } else {
            XToastUtils.show2(result.getMessage());
        }
    }
}

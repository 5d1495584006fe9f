/*
 * Sends the request that links a student to the signed-in account from the add-student dialog's
 * confirm button. The constructor captures the dialog, context, loading dialog, the three entered
 * values, the default flag and the outer listener. onClick builds an ordered JSON body from these
 * values plus the account's user id and token, then posts it under the RelationStudent_ByUserID
 * action. The reply goes to a RelateStudentCallback built from the same dialog, loading dialog and
 * listener, so any result reaches the caller through that callback.
 */
package app.dialog.listeners;

import android.content.Context;
import android.content.DialogInterface;

import com.alibaba.fastjson.JSONObject;

import online.pelviro.qxt.common_base.custom.IosLoadingDialog;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.module_parent.dialog.AssociateAddStudentDialog;

/**
 * 添加学生弹窗中，确认关联学生的监听器
 *
 */
public final class AddStudentConfirmListener implements DialogInterface.OnClickListener {
    public final AssociateAddStudentDialog dialog;
    public final Context context;
    public final IosLoadingDialog loadingDialog;
    public final String studentName;
    public final String idCard;
    public final String studentCode;
    public final boolean isDefault;
    public final AssociateAddStudentDialog.OnAddStudentListener listener;

    public AddStudentConfirmListener(AssociateAddStudentDialog dialog, Context context, IosLoadingDialog loadingDialog, String studentName, String idCard, String studentCode, boolean isDefault, AssociateAddStudentDialog.OnAddStudentListener listener) {
        this.dialog = dialog;
        this.context = context;
        this.loadingDialog = loadingDialog;
        this.studentName = studentName;
        this.idCard = idCard;
        this.studentCode = studentCode;
        this.isDefault = isDefault;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AssociateAddStudentDialog d = this.dialog;
        Context c = context;
        IosLoadingDialog ld = loadingDialog;
        String n = studentName;
        String id = idCard;
        String code = studentCode;
        boolean def = isDefault;
        AssociateAddStudentDialog.OnAddStudentListener l = listener;

        // The dialog is passed in two argument slots of the callback, together with the loading
        // dialog and the listener.
        AssociateAddStudentDialog.RelateStudentCallback callback = new AssociateAddStudentDialog.RelateStudentCallback(d, ld, l, d);
        // The true argument makes fastjson keep keys in insertion order, so the body serialises as
        // userId, studentName, idCard, studentCode, isDefault, token.
        JSONObject object = new JSONObject(true);
        object.put("userId", AccountUtils.getInstance().getUserId());
        // Trimming happens only here at send time, so the captured fields still hold the text
        // exactly as it was entered.
        object.put("studentName", n.trim());
        object.put("idCard", id.trim());
        object.put("studentCode", code.trim());
        object.put("isDefault", def);
        object.put("token", AccountUtils.getInstance().getUserToken());
        NetUtils.getInstance().postRequest(c, "RelationStudent_ByUserID", object.toJSONString(), callback);
    }
}

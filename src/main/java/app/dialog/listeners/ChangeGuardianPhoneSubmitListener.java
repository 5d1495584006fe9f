/*
 * Handles the submit tap of the change-guardian-phone dialog. It validates the old phone, the new
 * phone and the verification code in turn, refreshing each field's error tip. It sends an
 * Update_GuardianPhone request with a JSON body only when all three pass and dialog.smsCode clears
 * the StringUtils.b check. The response goes to a ChangePhoneCallback built from the dialog, the
 * loading dialog and the binding.
 */
package app.dialog.listeners;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.xuexiang.xutil.common.StringUtils;

import online.pelviro.qxt.common_base.utils.CommonUtils;
import online.pelviro.qxt.common_base.custom.IosLoadingDialog;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.databinding.DialogChangeGuardianPhoneBinding;
import online.pelviro.qxt.module_parent.dialog.ChangeGuardianPhoneDialog;
import online.pelviro.qxt.module_parent.http.HttpStudentUtils;

/**
 * 提交输入监听器
 */
public final class ChangeGuardianPhoneSubmitListener implements View.OnClickListener {
    public final ChangeGuardianPhoneDialog.Builder builder;
    public final DialogChangeGuardianPhoneBinding binding;
    public final ChangeGuardianPhoneDialog dialog;
    public final IosLoadingDialog loadingDialog;

    public ChangeGuardianPhoneSubmitListener(ChangeGuardianPhoneDialog.Builder builder, DialogChangeGuardianPhoneBinding binding, ChangeGuardianPhoneDialog dialog, IosLoadingDialog loadingDialog) {
        this.builder = builder;
        this.binding = binding;
        this.dialog = dialog;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onClick(View view) {
        String oldPhone = CommonUtils.getEditText(binding.etPhoneOld);
        String newPhone = CommonUtils.getEditText(binding.etPhoneNew);
        String verificationCode = CommonUtils.getEditText(binding.etGuardianVerificationCode);
        Context context = builder.context;
        String phoneRegex = context.getResources().getString(R.string.regex_phone_number);
        // Every field is checked even after an earlier one fails, so a single click updates all
        // three error tips at once.
        boolean phonesValid;
        if (!StringUtils.b(oldPhone) && oldPhone.matches(phoneRegex)) {
            dialog.showFieldError(true, binding.etPhoneOld, binding.llErrorTip1, binding.tvErrorTip1, "");
            phonesValid = true;
        } else {
            dialog.showFieldError(false, binding.etPhoneOld, binding.llErrorTip1, binding.tvErrorTip1,
                    "\u65e7\u624b\u673a\u53f7\u7801\u586b\u5199\u9519\u8bef");
            phonesValid = false;
        }
        if (!StringUtils.b(newPhone) && newPhone.matches(phoneRegex)) {
            dialog.showFieldError(true, binding.etPhoneNew, binding.llErrorTip2, binding.tvErrorTip2, "");
        } else {
            dialog.showFieldError(false, binding.etPhoneNew, binding.llErrorTip2, binding.tvErrorTip2,
                    "\u65b0\u624b\u673a\u53f7\u7801\u586b\u5199\u9519\u8bef");
            // Cleared here as well, so phonesValid ends true only when both numbers pass; for
            // example, a valid old number with a malformed new one gives false.
            phonesValid = false;
        }
        String codeRegex = context.getResources().getString(R.string.regex_verify_code);
        boolean allValid = false;
        if (!StringUtils.b(verificationCode) && verificationCode.matches(codeRegex)) {
            dialog.showFieldError(true, binding.etGuardianVerificationCode, binding.llErrorTip3, binding.tvErrorTip3, "");
            // Combines the code result with the phone results; if the code fails, allValid stays
            // false whatever phonesValid holds.
            allValid = phonesValid;
        } else {
            dialog.showFieldError(false, binding.etGuardianVerificationCode, binding.llErrorTip3, binding.tvErrorTip3,
                    "\u9a8c\u8bc1\u7801\u8f93\u5165\u9519\u8bef");
        }
        // This check runs before allValid is consulted, so when smsCode fails it the toast shows
        // and nothing is sent, even if every field is valid.
        if (StringUtils.b(dialog.smsCode)) {
            XToastUtils.show2("\u8bf7\u5148\u83b7\u53d6\u9a8c\u8bc1\u7801");
        } else if (allValid) {
            HttpStudentUtils utils = HttpStudentUtils.getInstance();
            String smsCode = dialog.smsCode;
            ChangeGuardianPhoneDialog.ChangePhoneCallback callback = new ChangeGuardianPhoneDialog.ChangePhoneCallback(dialog, loadingDialog, dialog, binding);
            // Request body for updating the guardian's phone number
            JSONObject object = new JSONObject(true);
            String studentId = AccountUtils.getInstance().getDefaultStudentId();
            object.put("studentId", studentId);
            object.put("contactWay", oldPhone);
            object.put("newContactWay", newPhone);
            // The helper receives the live inner map, which already holds studentId and both
            // numbers, together with the entered code under the verificationCode key; its return
            // value becomes userId.
            String userId = CommonUtils.putAndGetUserId(object.getInnerMap(), "verificationCode", verificationCode);
            object.put("userId", userId);
            // Called after userId is stored, so the map it gets includes userId; its return value
            // is stored as token, the last key added before serializing.
            String token = CommonUtils.putAndGetToken(object.getInnerMap(), "smsCode", smsCode);
            object.put("token", token);
            NetUtils.getInstance().request(context, "Update_GuardianPhone", object.toJSONString(), callback);
        }
    }
}

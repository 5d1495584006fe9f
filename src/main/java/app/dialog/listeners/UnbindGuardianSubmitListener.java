/*
 * Handles the submit tap of the unbind-guardian dialog. It validates the phone and
 * verification-code fields, updating both error tips. It sends a Relieve_Guardian request only
 * when both fields pass and dialog.verifyCode clears the StringUtils.b check. The result goes to
 * an UnbindGuardianCallback built from the dialog, the loading dialog and the binding.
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
import online.pelviro.qxt.module_parent.databinding.DialogUnbindGuardianBinding;
import online.pelviro.qxt.module_parent.dialog.UnbindGuardianDialog;
import online.pelviro.qxt.module_parent.http.HttpStudentUtils;

public final class UnbindGuardianSubmitListener implements View.OnClickListener {
    public final UnbindGuardianDialog.Builder builder;
    public final DialogUnbindGuardianBinding binding;
    public final UnbindGuardianDialog dialog;
    public final IosLoadingDialog loadingDialog;

    public UnbindGuardianSubmitListener(UnbindGuardianDialog.Builder builder, DialogUnbindGuardianBinding binding, UnbindGuardianDialog dialog, IosLoadingDialog loadingDialog) {
        this.builder = builder;
        this.binding = binding;
        this.dialog = dialog;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onClick(View v) {
        String phone = CommonUtils.getEditText(binding.etPhone);
        String verificationCode = CommonUtils.getEditText(binding.etGuardianVerificationCode);
        Context context = builder.context;
        String phoneRegex = context.getResources().getString(R.string.regex_phone_number);
        // Both fields are validated on every click, even after the phone fails, so both error tips
        // reflect the latest input.
        boolean phoneValid;
        if (!StringUtils.b(phone) && phone.matches(phoneRegex)) {
            dialog.setInputErrorState(true, binding.etPhone, binding.llErrorTip1, binding.tvErrorTip1, "");
            phoneValid = true;
        } else {
            dialog.setInputErrorState(false, binding.etPhone, binding.llErrorTip1, binding.tvErrorTip1,
                    "\u624b\u673a\u53f7\u7801\u586b\u5199\u9519\u8bef");
            phoneValid = false;
        }
        String codeRegex = context.getResources().getString(R.string.regex_verify_code);
        boolean allValid = false;
        if (!StringUtils.b(verificationCode) && verificationCode.matches(codeRegex)) {
            dialog.setInputErrorState(true, binding.etGuardianVerificationCode, binding.llErrorTip2, binding.tvErrorTip2, "");
            // allValid becomes true only when the code matches and the phone passed; for example,
            // a matching code with a malformed phone leaves it false.
            allValid = phoneValid;
        } else {
            dialog.setInputErrorState(false, binding.etGuardianVerificationCode, binding.llErrorTip2, binding.tvErrorTip2,
                    "\u9a8c\u8bc1\u7801\u8f93\u5165\u9519\u8bef");
        }
        // Tested before allValid, so whenever verifyCode fails this check the toast appears and no
        // request is built, even if both fields are valid.
        if (StringUtils.b(dialog.verifyCode)) {
            XToastUtils.show2("\u8bf7\u5148\u83b7\u53d6\u9a8c\u8bc1\u7801");
        } else if (allValid) {
            HttpStudentUtils utils = HttpStudentUtils.getInstance();
            String smsCode = dialog.verifyCode;
            UnbindGuardianDialog.UnbindGuardianCallback callback = new UnbindGuardianDialog.UnbindGuardianCallback(dialog, loadingDialog, dialog, binding);
            // Request body for removing the guardian binding
            JSONObject object = new JSONObject(true);
            String studentId = AccountUtils.getInstance().getDefaultStudentId();
            object.put("studentId", studentId);
            object.put("contactWay", phone);
            // The helper gets the inner map holding studentId and contactWay, plus the entered
            // code under verificationCode; its result is stored as userId.
            String userId = CommonUtils.putAndGetUserId(object.getInnerMap(), "verificationCode", verificationCode);
            object.put("userId", userId);
            // Receives the map after userId is added, plus the stored verifyCode under smsCode;
            // its result becomes token, the final key.
            String token = CommonUtils.putAndGetToken(object.getInnerMap(), "smsCode", smsCode);
            object.put("token", token);
            NetUtils.getInstance().request(context, "Relieve_Guardian", object.toJSONString(), callback);
        }
    }
}

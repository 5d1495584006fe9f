/*
 * Validates the four bind-guardian fields and posts an Add_Guardian request when all of them pass
 * and the dialog's SMS code check allows it. Every field is checked in turn, and showFieldError is
 * called for each one with true for pass or false for fail. This refreshes all four error tips on
 * every tap instead of stopping at the first failure. The phone and verification code are matched
 * against regex strings loaded from resources. The body is built in an ordered map, with
 * CommonUtils helpers taking the code values and returning the user id and token, and the reply
 * goes to a BindGuardianCallback.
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
import online.pelviro.qxt.module_parent.databinding.DialogBindGuardianBinding;
import online.pelviro.qxt.module_parent.dialog.BindGuardianDialog;

/**
 * 绑定家长弹窗中，提交绑定的监听器
 *
 */
public final class BindGuardianSubmitListener implements View.OnClickListener {
    public final BindGuardianDialog.Builder builder;
    public final DialogBindGuardianBinding binding;
    public final BindGuardianDialog dialog;
    public final IosLoadingDialog loadingDialog;

    public BindGuardianSubmitListener(BindGuardianDialog.Builder builder, DialogBindGuardianBinding binding, BindGuardianDialog dialog, IosLoadingDialog loadingDialog) {
        this.builder = builder;
        this.binding = binding;
        this.dialog = dialog;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onClick(View v) {
        BindGuardianDialog.Builder b = builder;
        DialogBindGuardianBinding binding = this.binding;
        BindGuardianDialog d = dialog;
        IosLoadingDialog ld = loadingDialog;
        String username = CommonUtils.getEditText(binding.etGuardianName);
        String idCard = CommonUtils.getEditText(binding.etGuardianIdNumber);
        String contactWay = CommonUtils.getEditText(binding.etGuardianPhone);
        String verificationCode = CommonUtils.getEditText(binding.etGuardianVerificationCode);

        // This builder context serves both to load the regex resources and to make the network
        // call.
        Context context = b.context;

        // 四项检测都无误时才提交
        boolean valid = true;

        // 1
        if (StringUtils.b(username)) {
            // Name and ID card pass whenever StringUtils.b returns false; they have no format
            // rule. The first argument of showFieldError is the pass flag, and both branches pass
            // the same message.
            d.showFieldError(false, binding.etGuardianName, binding.llErrorTip1, binding.tvErrorTip1, "\u8bf7\u586b\u5199\u771f\u5b9e\u59d3\u540d");
            valid = false;
        } else {
            d.showFieldError(true, binding.etGuardianName, binding.llErrorTip1, binding.tvErrorTip1, "\u8bf7\u586b\u5199\u771f\u5b9e\u59d3\u540d");
        }

        // 2
        if (StringUtils.b(idCard)) {
            d.showFieldError(false, binding.etGuardianIdNumber, binding.llErrorTip2, binding.tvErrorTip2,
                    "\u8bf7\u586b\u5199\u4e0e\u6ce8\u518c\u65f6\u4e00\u81f4\u7684\u8eab\u4efd\u8bc1\u53f7\u7801");
            valid = false;
        } else {
            d.showFieldError(true, binding.etGuardianIdNumber, binding.llErrorTip2, binding.tvErrorTip2,
                    "\u8bf7\u586b\u5199\u4e0e\u6ce8\u518c\u65f6\u4e00\u81f4\u7684\u8eab\u4efd\u8bc1\u53f7\u7801");
        }

        // 3
        String phoneRegex = context.getResources().getString(R.string.regex_phone_number);
        // The phone passes only if StringUtils.b is false and String.matches accepts it; matches
        // requires the regex to cover the whole input, so extra leading or trailing characters
        // fail.
        if (!StringUtils.b(contactWay) && contactWay.matches(phoneRegex)) {
            d.showFieldError(true, binding.etGuardianPhone, binding.llErrorTip3, binding.tvErrorTip3,
                    "\u624b\u673a\u53f7\u683c\u5f0f\u4e0d\u6b63\u786e");
        } else {
            d.showFieldError(false, binding.etGuardianPhone, binding.llErrorTip3, binding.tvErrorTip3,
                    "\u624b\u673a\u53f7\u683c\u5f0f\u4e0d\u6b63\u786e");
            valid = false;
        }

        // 4
        String codeRegex = context.getResources().getString(R.string.regex_verify_code);
        // The verification code follows the same rule as the phone, using its own regex resource
        // and the fourth error tip.
        if (!StringUtils.b(verificationCode) && verificationCode.matches(codeRegex)) {
            d.showFieldError(true, binding.etGuardianVerificationCode, binding.llErrorTip4, binding.tvErrorTip4,
                    "\u9a8c\u8bc1\u7801\u8f93\u5165\u9519\u8bef");
        } else {
            d.showFieldError(false, binding.etGuardianVerificationCode, binding.llErrorTip4, binding.tvErrorTip4,
                    "\u9a8c\u8bc1\u7801\u8f93\u5165\u9519\u8bef");
            valid = false;
        }

        // d.smsCode is tested before valid: while StringUtils.b holds for it, only the toast
        // appears and nothing is sent, even if all four fields passed; the tips above have already
        // been updated either way.
        if (StringUtils.b(d.smsCode)) {
            XToastUtils.show2("\u8bf7\u5148\u83b7\u53d6\u9a8c\u8bc1\u7801");
        } else if (valid) {
            String smsCode = d.smsCode;
            // The dialog fills two argument slots of the callback, alongside the loading dialog
            // and the view binding.
            BindGuardianDialog.BindGuardianCallback callback = new BindGuardianDialog.BindGuardianCallback(d, ld, d, binding);
            JSONObject object = new JSONObject(true);
            object.put("studentId", AccountUtils.getInstance().getDefaultStudentId());
            object.put("userName", username);
            object.put("idCard", idCard);
            object.put("contactWay", contactWay);
            // verificationCode goes through putAndGetUserId, whose result is stored as userId, and
            // smsCode goes through putAndGetToken, whose result is stored as token. The entered
            // name, ID card and phone are sent untrimmed.
            String userId = CommonUtils.putAndGetUserId(object.getInnerMap(), "verificationCode", verificationCode);
            object.put("userId", userId);
            String token = CommonUtils.putAndGetToken(object.getInnerMap(), "smsCode", smsCode);
            object.put("token", token);
            NetUtils.getInstance().postRequest(context, "Add_Guardian", object.toJSONString(), callback);
        }
    }
}

/*
 * Validates the forgot-password form and submits a password reset when every field passes. The
 * phone, verification code, new password and repeated password are each checked against a pattern
 * from string resources. For each field, setInputError marks it valid or shows its error message,
 * so all four errors can appear at once. The request is sent only if activity.smsCode is not
 * empty; ChangePassword then posts the SM3-hashed password with the other fields.
 */
package ui.listener;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.xuexiang.xutil.common.StringUtils;

import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.Sm3Utils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_main.R;
import online.pelviro.qxt.module_main.activity.ForgetActivity;
import online.pelviro.qxt.module_main.activity.ForgetResetPasswordCallBack;

// 提交按钮点击监听器
public final class ForgetSubmitClickListener implements View.OnClickListener {
    public final ForgetActivity activity;

    public ForgetSubmitClickListener(ForgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // flag becomes true only when the phone passes. Each later failing check sets it back to
        // false and passing checks leave it alone, so it ends true only if all four fields pass.
        boolean flag = false;

        String phone = activity.binding.etLoginPhone.getText().toString();  // 手机号码
        String regexPhoneNumber = activity.getResources().getString(R.string.regex_phone_number);
        // An input passes when StringUtils.b returns false for it and it matches the resource
        // pattern; the same test is repeated for each field.
        if (!StringUtils.b(phone) && phone.matches(regexPhoneNumber)) {
            activity.setInputError(true, activity.binding.llLoginPhone, activity.binding.etLoginPhone, activity.binding.llErrorTip1, activity.binding.tvErrorTip1, "");
            flag = true;
        } else {
            activity.setInputError(false, activity.binding.llLoginPhone, activity.binding.etLoginPhone, activity.binding.llErrorTip1, activity.binding.tvErrorTip1, activity.getResources().getString(R.string.tip_phone_number_error));
        }

        String verifyCode = activity.binding.etVerifyCode.getText().toString();  // 验证码
        String regexVerifyCode = activity.getResources().getString(R.string.regex_verify_code);
        if (!StringUtils.b(verifyCode) && verifyCode.matches(regexVerifyCode)) {
            activity.setInputError(true, activity.binding.llVerifyLogin, activity.binding.etVerifyCode, activity.binding.llErrorTip2, activity.binding.tvErrorTip2, "");
        } else {
            flag = false;

            activity.setInputError(false, activity.binding.llVerifyLogin, activity.binding.etVerifyCode, activity.binding.llErrorTip2, activity.binding.tvErrorTip2, activity.getResources().getString(R.string.tip_verify_code_error));
        }

        String password = activity.binding.etPasswordLogin.getText().toString();  // 密码
        String regexAccountPassword = activity.getResources().getString(R.string.regex_account_password);
        if (!StringUtils.b(password) && password.matches(regexAccountPassword)) {
            activity.setInputError(true, activity.binding.llPasswordLogin, activity.binding.etPasswordLogin, activity.binding.llErrorTip3, activity.binding.tvErrorTip3, "");
        } else {
            flag = false;

            activity.setInputError(false, activity.binding.llPasswordLogin, activity.binding.etPasswordLogin, activity.binding.llErrorTip3, activity.binding.tvErrorTip3, activity.getResources().getString(R.string.tip_password_error));
        }

        String repassword = activity.binding.etPasswordLogin1.getText().toString();  // 重复密码
        // The repeated password is checked against the same pattern as the new password.
        regexAccountPassword = activity.getResources().getString(R.string.regex_account_password);
        if (!StringUtils.b(repassword) && repassword.matches(regexAccountPassword)) {
            // A well-formed repeat that differs from the new password gets its own message,
            // separate from the format error below.
            if (!password.equals(repassword)) {
                flag = false;

                activity.setInputError(false, activity.binding.llPasswordLogin1, activity.binding.etPasswordLogin1, activity.binding.llErrorTip4, activity.binding.tvErrorTip4, activity.getResources().getString(R.string.tip_account_password_error2));
            } else {
                activity.setInputError(true, activity.binding.llPasswordLogin1, activity.binding.etPasswordLogin1, activity.binding.llErrorTip4, activity.binding.tvErrorTip4, "");
            }
        } else {
            flag = false;

            activity.setInputError(false, activity.binding.llPasswordLogin1, activity.binding.etPasswordLogin1, activity.binding.llErrorTip4, activity.binding.tvErrorTip4, activity.getResources().getString(R.string.tip_account_password_error1));
        }

        if (flag) {
            // Validation can pass before any SMS code was requested; then smsCode is empty and a
            // toast asks the user to get the code first instead of sending.
            if (TextUtils.isEmpty(activity.smsCode)) {
                XToastUtils.show2("请先获取验证码");
            } else {
                String smsCode = activity.smsCode;

                String token = activity.token;

                // The repeated password is not sent; only the new password goes, and it is hashed
                // in ChangePassword.
                ChangePassword(phone, password, verifyCode,
                        smsCode, token);
            }
        }
    }

    /**
     * Builds the body with a JSONObject created with true, which in fastjson keeps insertion
     * order, so fields are serialized as username, newPassword, verificationCode, smsCode, token.
     */
    private void ChangePassword(String phone, String password, String verifyCode, String smsCode, String token) {
        ForgetResetPasswordCallBack callback = new ForgetResetPasswordCallBack(activity);
        JSONObject object = new JSONObject(true);
        object.put("username", phone);
        // 密码经 SM3 摘要后提交
        String pwdEncrypt = Sm3Utils.hashToHex(password);
        // Only the hex SM3 digest goes into the body; the plain password is not sent.
        object.put("newPassword", pwdEncrypt);
        object.put("verificationCode", verifyCode);
        object.put("smsCode", smsCode);
        object.put("token", token);
        // Posts to the ChangePassword endpoint; ForgetResetPasswordCallBack handles the response.
        NetUtils.getInstance().post(activity, "ChangePassword", object.toJSONString(), callback);
    }
}

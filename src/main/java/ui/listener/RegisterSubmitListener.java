/*
 * Validates the registration form and, if every check passes, posts a Register request. The fields
 * are checked in a fixed order: ID card, phone, verification code, password, then confirm
 * password. The first failure shows its error under that field and returns, so fields after it
 * keep whatever error state they already had. Each field that passes has its error cleared before
 * the next check. After the form, a stored SMS code and a ticked privacy box are also required.
 * The request carries the password as an SM3 hex digest, while the plain password is handed to
 * RegisterCallback.
 */
package ui.listener;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.xuexiang.xutil.common.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Objects;

import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.IdCardUtil;
import online.pelviro.qxt.common_base.utils.Sm3Utils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_main.R;
import online.pelviro.qxt.module_main.activity.RegisterActivity;
import online.pelviro.qxt.module_main.http.HttpMainUtils;

/**
 * RegisterActivity 提交按钮点击监听器
 */
public final class RegisterSubmitListener implements View.OnClickListener {
    public final RegisterActivity activity;

    public RegisterSubmitListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 检查身份证号输入是否正确
        String idCard = Objects.requireNonNull(activity.binding.etLoginIdcard.getText()).toString();
        // Empty input and input that fails the format, region or checksum tests in isValidIdCard
        // share one error message.
        if (StringUtils.b(idCard) || !isValidIdCard(idCard)) {
            activity.setFieldValidState(false, activity.binding.llLoginIdcard, activity.binding.etLoginIdcard,
                    activity.binding.llErrorTip5, activity.binding.tvErrorTip5,
                    activity.getResources().getString(R.string.tip_id_number_error));
            // Stopping at the first bad field means only one new error appears per tap.
            return;
        }
        // 清空身份证号输入框下方错误提示
        activity.setFieldValidState(true, activity.binding.llLoginIdcard, activity.binding.etLoginIdcard,
                activity.binding.llErrorTip5, activity.binding.tvErrorTip5, "");

        // 检查手机号输入是否正确
        String phoneNumber = activity.binding.etLoginPhone.getText().toString();
        String regex = activity.getResources().getString(R.string.regex_phone_number);
        // Uses the same resource pattern as the send-code button, so both accept the same numbers.
        if (StringUtils.b(phoneNumber) || !phoneNumber.matches(regex)) {
            // 在手机号输入框下方显示错误提示
            activity.setFieldValidState(false, activity.binding.llLoginPhone, activity.binding.etLoginPhone,
                    activity.binding.llErrorTip1, activity.binding.tvErrorTip1,
                    activity.getResources().getString(R.string.tip_phone_number_error));
            return;
        }
        // 清空手机号输入框下方错误提示
        activity.setFieldValidState(true, activity.binding.llLoginPhone, activity.binding.etLoginPhone,
                activity.binding.llErrorTip1, activity.binding.tvErrorTip1, "");

        // 检查验证码输入是否正确
        String verifyCode = Objects.requireNonNull(activity.binding.etVerifyCode.getText()).toString();
        // The regex variable is reused for each field, and each time it is loaded from that
        // field's own resource.
        regex = activity.getResources().getString(R.string.regex_verify_code);
        if (StringUtils.b(verifyCode) || !verifyCode.matches(regex)) {
            activity.setFieldValidState(false, activity.binding.llVerifyLogin, activity.binding.etVerifyCode,
                    activity.binding.llErrorTip2, activity.binding.tvErrorTip2,
                    activity.getResources().getString(R.string.tip_verify_code_error));
            return;
        }
        // 清空验证码输入框下方错误提示
        activity.setFieldValidState(true, activity.binding.llVerifyLogin, activity.binding.etVerifyCode,
                activity.binding.llErrorTip2, activity.binding.tvErrorTip2, "");

        // 检查密码输入格式是否正确
        String password = Objects.requireNonNull(activity.binding.etPasswordLogin.getText()).toString();
        // The password and confirm fields are checked against the same pattern resource.
        regex = activity.getResources().getString(R.string.regex_account_password);
        if (StringUtils.b(password) || !password.matches(regex)) {
            activity.setFieldValidState(false, activity.binding.llPasswordLogin, activity.binding.etPasswordLogin,
                    activity.binding.llErrorTip3, activity.binding.tvErrorTip3,
                    activity.getResources().getString(R.string.tip_password_error));
            return;
        }
        // 清空密码输入框下方错误提示
        activity.setFieldValidState(true, activity.binding.llPasswordLogin, activity.binding.etPasswordLogin,
                activity.binding.llErrorTip3, activity.binding.tvErrorTip3, "");

        // 检查确认密码输入是否正确
        String password1 = Objects.requireNonNull(activity.binding.etPasswordLogin1.getText()).toString();
        regex = activity.getResources().getString(R.string.regex_account_password);
        // The confirm field is checked for format first, so a malformed confirmation reports
        // format error 1 even if it would also mismatch.
        if (StringUtils.b(password1) || !password1.matches(regex)) {
            activity.setFieldValidState(false, activity.binding.llPasswordLogin1, activity.binding.etPasswordLogin1,
                    activity.binding.llErrorTip4, activity.binding.tvErrorTip4,
                    activity.getResources().getString(R.string.tip_account_password_error1));
            return;
        }

        // 检查两次密码输入是否一致
        if (!password.equals(password1)) {
            // The mismatch error reuses the confirm field's tip views with message 2, so the two
            // confirm errors replace each other.
            activity.setFieldValidState(false, activity.binding.llPasswordLogin1, activity.binding.etPasswordLogin1,
                    activity.binding.llErrorTip4, activity.binding.tvErrorTip4,
                    activity.getResources().getString(R.string.tip_account_password_error2));
            return;
        }
        // 清空确认密码输入框下方错误提示
        activity.setFieldValidState(true, activity.binding.llPasswordLogin1, activity.binding.etPasswordLogin1,
                activity.binding.llErrorTip4, activity.binding.tvErrorTip4, "");

        // 检查短信验证码是否已获取
        if (TextUtils.isEmpty(activity.smsCode)) {
            // Even when every field passes, an empty activity.smsCode stops the request with a
            // toast, before any network call.
            XToastUtils.show2("请先获取验证码");
            return;
        }
        // 检查隐私政策是否已阅读并勾选
        if (!activity.binding.btnScb.isChecked()) {
            // The privacy checkbox is checked last, after all field errors have been cleared.
            XToastUtils.show2(activity.getResources().getString(R.string.tip_please_read_protocol));
            return;
        }

        // 发送注册请求，密码以 SM3 摘要提交
        HttpMainUtils.getInstance();
        // Passing true builds an ordered fastjson object, so the keys are serialized in the order
        // they are put below.
        JSONObject params = new JSONObject(true);
        params.put("username", phoneNumber);
        // Only the SM3 hex digest of the password is sent; the plain password is not put into the
        // request.
        params.put("password", Sm3Utils.hashToHex(password));
        params.put("verificationCode", verifyCode);
        params.put("smsCode", activity.smsCode);
        params.put("idCard", idCard);
        params.put("token", activity.token);
        // The callback receives the plain password along with the phone number, code and ID card.
        NetUtils.getInstance().post(activity, "Register", params.toJSONString(),
                new RegisterActivity.RegisterCallback(activity, phoneNumber, password, verifyCode, idCard));
    }

    // 校验 15 位或 18 位身份证号：地区码、出生日期，18 位时还校验末位校验码
    private static boolean isValidIdCard(String idCard) {
        // A 15-character ID must be all digits, and its first two characters must be a province
        // code accepted by IdCardUtil.
        if (idCard.length() == 15) {
            if (!idCard.matches("^[0-9]*$") || !IdCardUtil.isValidProvinceCode(idCard.substring(0, 2))) {
                return false;
            }
            // Characters 6 to 11 hold the birth date as yyMMdd.
            String birthday = idCard.substring(6, 12);
            SimpleDateFormat format = new SimpleDateFormat("yyMMdd");
            try {
                // SimpleDateFormat is lenient by default and rolls bad dates forward, so the
                // parsed date is formatted again and compared. For example, 990230 parses as
                // 1999-03-02, formats as 990302, and is rejected.
                return format.format(format.parse(birthday)).equals(birthday);
            } catch (ParseException e) {
                return false;
            }
        }
        // Any other length, such as 16 or 17, fails here.
        if (idCard.length() != 18) {
            return false;
        }
        // Only the first 17 characters must be digits, because the last one may be the letter X.
        String body = idCard.substring(0, 17);
        if (!body.matches("^[0-9]*$") || !IdCardUtil.isValidProvinceCode(idCard.substring(0, 2))) {
            return false;
        }
        // Characters 6 to 13 hold the birth date as yyyyMMdd.
        String birthday = idCard.substring(6, 14);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        try {
            // Same round-trip check as above: 20230230 comes back as 20230302 and fails.
            if (!format.format(format.parse(birthday)).equals(birthday)) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        // The final character is the check code, compared against the value computed from the
        // body.
        String checkCode = idCard.substring(17, 18);
        char[] chars = body.toCharArray();
        int[] digits = new int[chars.length];
        for (int i = 0; i < chars.length; i++) {
            // Each character parses safely because the body has already matched the digits-only
            // pattern.
            digits[i] = Integer.parseInt(String.valueOf(chars[i]));
        }
        // 前 17 位按权重加权求和
        int[] weights = IdCardUtil.weights;
        // The first 17 digits are multiplied by the matching IdCardUtil weights and summed.
        int sum = 0;
        if (weights.length == digits.length) {
            for (int i = 0; i < digits.length; i++) {
                sum += digits[i] * weights[i];
            }
        }
        // 加权和对 11 取余对应的校验码
        String checkCodes = "10x98765432";
        // sum % 11 is always between 0 and 10, so it indexes the 11-character table directly. For
        // example, a sum of 68 gives 68 % 11 = 2, which selects 'x'; equalsIgnoreCase lets a final
        // X or x pass.
        return checkCode.equalsIgnoreCase(String.valueOf(checkCodes.charAt(sum % 11)));
    }
}

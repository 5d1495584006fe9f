/*
 * Holds the state of a dialog that unbinds a guardian using a phone number and an SMS code,
 * together with the HTTP callbacks that update it. SendCodeCallback starts the dialog's countdown
 * and stores the returned SMS code when the error code is 0. CodeCountDownListener shows the
 * countdown's progress on the code button. UnbindGuardianCallback, on error code 0, dismisses the
 * dialog, shows a success toast and posts a ModifyInformationEvent on the default EventBus. Code
 * 100 marks the phone field as invalid, and any other code clears that mark and shows the server's
 * message.
 */
package online.pelviro.qxt.module_parent.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.xuexiang.xui.utils.CountDownButtonHelper;

import java.util.Locale;

import online.pelviro.qxt.common_base.custom.IosLoadingDialog;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.VerifyCodeEntity;
import online.pelviro.qxt.common_base.event.ModifyInformationEvent;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.databinding.DialogUnbindGuardianBinding;

import org.greenrobot.eventbus.EventBus;

public class UnbindGuardianDialog extends Dialog {

    public static final int DEFAULT_TIP_STATE = 0;
    /**
     * This class never assigns it. It must be set before SendCodeCallback.onSuccess sees error
     * code 0, because that path calls start() on it directly.
     */
    public CountDownButtonHelper countDownHelper;
    /**
     * Stays null until a send-code request succeeds, and each later success overwrites it with the
     * newest SMS code.
     */
    public String verifyCode;


    public UnbindGuardianDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * On invalid input it applies the error background, shows the tip row and sets its text. On
     * valid input it hides the row with INVISIBLE, which keeps its space so the fields below don't
     * jump, and leaves the old tip text in place; that is why callers pass an empty errorText in
     * that case.
     */
    public final void setInputErrorState(boolean isValid, EditText editText, LinearLayout llErrorTip, TextView tvErrorTip, String errorText) {
        int backgroundResId;
        if (isValid) {
            backgroundResId = R.drawable.bg_login_et;

            llErrorTip.setVisibility(View.INVISIBLE);
        } else {
            backgroundResId = R.drawable.bg_login_et_error;
            llErrorTip.setVisibility(View.VISIBLE);
            tvErrorTip.setText(errorText);
        }
        editText.setBackgroundResource(backgroundResId);
    }


    public static class Builder{

        public Context context;
        public Activity activity;

        public Builder(Context context, Activity mActivity){
            this.context = context;
            this.activity = mActivity;
        }

        public static class CodeCountDownListener implements CountDownButtonHelper.OnCountDownListener {
            public final DialogUnbindGuardianBinding binding;

            /**
             * Only the binding is kept; the builder argument is not stored.
             */
            public CodeCountDownListener(UnbindGuardianDialog.Builder builder, DialogUnbindGuardianBinding binding) {
                this.binding = binding;
            }

            @Override
            public void onFinished() {
                // When the countdown ends, the seconds text is replaced with a fixed label.
                binding.btnVerificationCode.setText("重新获取");
            }

            @Override
            public void onCountDown(int millisUntilFinished) {
                // The helper's value is printed unchanged through %d, so 42 becomes 42秒后重发.
                // Locale.CHINA keeps the digits the same whatever the device locale is.
                binding.btnVerificationCode.setText(String.format(Locale.CHINA, "%d秒后重发", millisUntilFinished));
            }
        }
    }

    /**
     * 解绑家长
     */
    public static class UnbindGuardianCallback extends HttpCallBack {
        public final IosLoadingDialog loadingDialog;
        public final UnbindGuardianDialog outerDialog;
        public final DialogUnbindGuardianBinding binding;
        public final UnbindGuardianDialog dialog;

        /**
         * Field errors are written to dialog, while outerDialog is the one dismissed on success.
         * The two may be the same instance.
         */
        public UnbindGuardianCallback(UnbindGuardianDialog dialog, IosLoadingDialog loadingDialog, UnbindGuardianDialog outerDialog, DialogUnbindGuardianBinding binding) {
            this.dialog = dialog;
            this.loadingDialog = loadingDialog;
            this.outerDialog = outerDialog;
            this.binding = binding;
        }

        @Override
        public void onFailure(int errCode, String message) {
            // Shows the given message as it is and leaves the phone field's error state alone.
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
            // Only error code 100 is mapped to a field error. Every other non-zero code goes to
            // the generic branch below.
            if (response.getErrCode() == 0) {
                outerDialog.dismiss();
                XToastUtils.showSuccess("解绑成功");
                //修改数据
                EventBus.getDefault().post(new ModifyInformationEvent());
            } else if (response.getErrCode() == 100) {
                dialog.setInputErrorState(false, binding.etPhone, binding.llErrorTip1, binding.tvErrorTip1, "手机号码填写错误");
            } else {
                // Clears any earlier phone error first, so an old tip is not left next to an
                // unrelated server message.
                dialog.setInputErrorState(true, binding.etPhone, binding.llErrorTip1, binding.tvErrorTip1, "");
                XToastUtils.show2(response.getMessage());
            }
        }
    };

    /**
     * 获取手机验证码
     */
    public static class SendCodeCallback extends HttpCallBack {

        public final IosLoadingDialog loadingDialog;
        public final UnbindGuardianDialog outerDialog;
        public final UnbindGuardianDialog dialog;

        public SendCodeCallback(UnbindGuardianDialog dialog, IosLoadingDialog loadingDialog, UnbindGuardianDialog outerDialog) {
            this.dialog = dialog;
            this.loadingDialog = loadingDialog;
            this.outerDialog = outerDialog;
        }

        @Override
        public void onFailure(int errCode, String message) {
            // Ignores the supplied message and always shows the same fixed text.
            XToastUtils.show2("验证码发送失败，请重试");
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
                // The countdown starts before the response is parsed. The data string is read as
                // JSON into VerifyCodeEntity, and its SMS code replaces any earlier one on
                // outerDialog.
                dialog.countDownHelper.start();
                VerifyCodeEntity entity = JSON.parseObject(response.getData(), VerifyCodeEntity.class);
                outerDialog.verifyCode = entity.getSMSCode();
            } else {
                XToastUtils.show2(response.getMessage());
            }
        }
    };
}

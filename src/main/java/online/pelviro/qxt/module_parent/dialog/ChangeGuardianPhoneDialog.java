/*
 * Dialog for changing a guardian's phone number, with sending of an SMS verification code and
 * error display for each field. SendCodeCallback starts the resend countdown and keeps the
 * returned SMS code in smsCode, so countDownHelper must be set before a send succeeds.
 * CodeCountDownListener writes the remaining count and then a "get again" label onto the code
 * button. ChangePhoneCallback closes the dialog and posts a ModifyInformationEvent on success, and
 * on code 100 flags the old phone number field.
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
import online.pelviro.qxt.module_parent.databinding.DialogChangeGuardianPhoneBinding;

import org.greenrobot.eventbus.EventBus;

public class ChangeGuardianPhoneDialog extends Dialog {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Started only by SendCodeCallback on success; it has to be assigned before then, or that call
     * throws.
     */
    public CountDownButtonHelper countDownHelper;
    /**
     * Code from the most recent successful send; it is null before any send and overwritten by
     * each later one.
     */
    public String smsCode;

    public ChangeGuardianPhoneDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    /**
     * Switches the field between the error look and the normal look. The error look uses the error
     * background and shows the tip row with tipText. The normal look restores the usual background
     * and hides the row as INVISIBLE, so it still takes up its space and nothing below it moves.
     */
    public final void showFieldError(boolean valid, EditText et, LinearLayout llTip, TextView tvTip, String tipText) {
        int background;
        if (!valid) {
            background = R.drawable.bg_login_et_error;
            llTip.setVisibility(View.VISIBLE);
            tvTip.setText(tipText);
        } else {
            background = R.drawable.bg_login_et;
            llTip.setVisibility(View.INVISIBLE);
        }
        et.setBackgroundResource(background);
    }

    public static class Builder {
        public Context context;
        public Activity activity;

        public Builder(Context context, Activity activity) {
            this.context = context;
            this.activity = activity;
        }

        /**
         * Receives the count from CountDownButtonHelper as an int and writes it into the button
         * label without converting it.
         */
        public static class CodeCountDownListener implements CountDownButtonHelper.OnCountDownListener {
            public final DialogChangeGuardianPhoneBinding val$binding;

            public CodeCountDownListener(ChangeGuardianPhoneDialog.Builder this$0, DialogChangeGuardianPhoneBinding paramDialogChangeGuardianPhoneBinding) {
                this.val$binding = paramDialogChangeGuardianPhoneBinding;
            }

            @Override
            public void onCountDown(int millisUntilFinished) {
                // With 15 the label reads "15秒后重发" (resend after 15 seconds); Locale.CHINA keeps
                // the digit format fixed.
                this.val$binding.btnVerificationCode.setText(String.format(Locale.CHINA, "%d秒后重发", new Object[] { Integer.valueOf(millisUntilFinished) }));
            }

            @Override
            public void onFinished() {
                // When the countdown finishes, the button shows a "get again" label.
                this.val$binding.btnVerificationCode.setText("重新获取");
            }
        }
    }

    public static class ChangePhoneCallback extends HttpCallBack {
        public final DialogChangeGuardianPhoneBinding val$binding;

        public final ChangeGuardianPhoneDialog val$dialog;

        public final ChangeGuardianPhoneDialog val$dialog2;

        public final IosLoadingDialog val$loadingDialog;

        /**
         * this$0 becomes val$dialog2, which shows field errors, and the separate dialog argument
         * becomes val$dialog, which is dismissed on success.
         */
        public ChangePhoneCallback(ChangeGuardianPhoneDialog this$0, IosLoadingDialog paramIosLoadingDialog, ChangeGuardianPhoneDialog paramChangeGuardianPhoneDialog, DialogChangeGuardianPhoneBinding paramDialogChangeGuardianPhoneBinding) {
            this.val$dialog2 = this$0;
            this.val$loadingDialog = paramIosLoadingDialog;
            this.val$dialog = paramChangeGuardianPhoneDialog;
            this.val$binding = paramDialogChangeGuardianPhoneBinding;
        }

        @Override
        public void onStart() {
            this.val$loadingDialog.dismiss();
        }

        @Override
        public void onFailure(int errCode, String message) {
            // Transport failures show the message passed in rather than a fixed text.
            XToastUtils.show2(message);
        }

        @Override
        public void onFinish() {
            this.val$loadingDialog.show();
        }

        @Override
        public void onSuccess(HttpEntity result, String headers) {
            if (result.getErrCode() == 0) {
                this.val$dialog.dismiss();
                XToastUtils.showSuccess("修改成功");
                // Posted on the default EventBus only after the dismiss and success toast.
                EventBus.getDefault().post(new ModifyInformationEvent());
            } else if (result.getErrCode() == 100) {
                this.val$dialog2.showFieldError(false, this.val$binding.etPhoneOld, this.val$binding.llErrorTip1, this.val$binding.tvErrorTip1, "旧手机号码填写错误");
            } else {
                // Any other nonzero code clears an old phone error left from an earlier attempt
                // before showing the server's message.
                this.val$dialog2.showFieldError(true, this.val$binding.etPhoneOld, this.val$binding.llErrorTip1, this.val$binding.tvErrorTip1, "");
                XToastUtils.show2(result.getMessage());
            }
        }
    }

    /**
     * Handles the reply to a verification code request; a transport failure shows a fixed "sending
     * failed, please retry" text.
     */
    public static class SendCodeCallback extends HttpCallBack {
        public final ChangeGuardianPhoneDialog val$dialog;

        public final ChangeGuardianPhoneDialog val$dialog2;

        public final IosLoadingDialog val$loadingDialog;

        public SendCodeCallback(ChangeGuardianPhoneDialog this$0, IosLoadingDialog paramIosLoadingDialog, ChangeGuardianPhoneDialog paramChangeGuardianPhoneDialog) {
            this.val$dialog2 = this$0;
            this.val$loadingDialog = paramIosLoadingDialog;
            this.val$dialog = paramChangeGuardianPhoneDialog;
        }

        @Override
        public void onStart() {
            this.val$loadingDialog.dismiss();
        }

        @Override
        public void onFailure(int errCode, String message) {
            XToastUtils.show2("验证码发送失败，请重试");
        }

        @Override
        public void onFinish() {
            this.val$loadingDialog.show();
        }

        @Override
        public void onSuccess(HttpEntity result, String headers) {
            if (result.getErrCode() == 0) {
                // The countdown begins before the data is parsed, so it is already running if
                // parsing throws.
                this.val$dialog2.countDownHelper.start();
                VerifyCodeEntity verifyCodeEntity = JSON.parseObject(result.getData(), VerifyCodeEntity.class);
                // Written to val$dialog, so that dialog's smsCode holds the latest code.
                this.val$dialog.smsCode = verifyCodeEntity.getSMSCode();
            } else {
                XToastUtils.show2(result.getMessage());
            }
        }
    }
}

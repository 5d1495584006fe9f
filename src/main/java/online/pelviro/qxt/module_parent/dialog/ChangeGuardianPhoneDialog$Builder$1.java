package online.pelviro.qxt.module_parent.dialog;

import com.xuexiang.xui.utils.CountDownButtonHelper;

import java.util.Locale;

import online.pelviro.qxt.module_parent.databinding.DialogChangeGuardianPhoneBinding;

public class ChangeGuardianPhoneDialog$Builder$1 implements CountDownButtonHelper.OnCountDownListener {
    public final DialogChangeGuardianPhoneBinding val$binding;

    public ChangeGuardianPhoneDialog$Builder$1(ChangeGuardianPhoneDialog.Builder this$0, DialogChangeGuardianPhoneBinding paramDialogChangeGuardianPhoneBinding) {
        this.val$binding = paramDialogChangeGuardianPhoneBinding;
    }

    @Override
    public void onCountDown(int millisUntilFinished) {
        this.val$binding.btnVerificationCode.setText(String.format(Locale.CHINA, "%d秒后重发", new Object[] { Integer.valueOf(millisUntilFinished) }));
    }

    @Override
    public void onFinished() {
        this.val$binding.btnVerificationCode.setText("重新获取");
    }
}

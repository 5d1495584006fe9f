package online.pelviro.qxt.module_parent.dialog;

import com.xuexiang.xui.utils.CountDownButtonHelper;

import java.util.Locale;

import online.pelviro.qxt.module_parent.databinding.DialogBindGuardianBinding;

public class BindGuardianDialog$Builder$1 implements CountDownButtonHelper.OnCountDownListener {
    public final DialogBindGuardianBinding val$binding;

    public BindGuardianDialog$Builder$1(BindGuardianDialog.Builder this$0, DialogBindGuardianBinding paramDialogBindGuardianBinding) {
        this.val$binding = paramDialogBindGuardianBinding;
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

package online.pelviro.qxt.module_parent.dialog;

import com.xuexiang.xui.utils.CountDownButtonHelper;

import java.util.Locale;

import online.pelviro.qxt.module_parent.databinding.DialogUnbindGuardianBinding;

public class UnbindGuardianDialog$Builder$1 implements CountDownButtonHelper.OnCountDownListener {
            public final DialogUnbindGuardianBinding binding;

            public UnbindGuardianDialog$Builder$1(UnbindGuardianDialog.Builder builder, DialogUnbindGuardianBinding binding) {
                this.binding = binding;
            }

            @Override
            public void onFinished() {
                binding.btnVerificationCode.setText("重新获取");
            }

            @Override
            public void onCountDown(int millisUntilFinished) {
                binding.btnVerificationCode.setText(String.format(Locale.CHINA, "%d秒后重发", millisUntilFinished));
            }
        }

/*
 * Requests a verification code for the phone number typed into the bind-guardian dialog. The
 * number is checked against the same regex resource and third error tip that
 * BindGuardianSubmitListener uses, so both listeners show the same tip for a rejected number. Only
 * a passing number is sent, together with the account token, through
 * NetUtils.sendVerificationCode. The reply goes to a SendCodeCallback built from the dialog and
 * loading dialog.
 */
package app.dialog.listeners;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import com.xuexiang.xutil.common.StringUtils;

import java.util.Objects;

import online.pelviro.qxt.common_base.custom.IosLoadingDialog;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.databinding.DialogBindGuardianBinding;
import online.pelviro.qxt.module_parent.dialog.BindGuardianDialog;

/**
 * 绑定家长弹窗中，发送验证码的监听器
 *
 */
public final class GuardianPhoneSendListener implements View.OnClickListener {
    public final BindGuardianDialog.Builder builder;
    public final DialogBindGuardianBinding binding;
    public final BindGuardianDialog dialog;
    public final IosLoadingDialog loadingDialog;

    public GuardianPhoneSendListener(BindGuardianDialog.Builder builder, DialogBindGuardianBinding binding, BindGuardianDialog dialog, IosLoadingDialog loadingDialog) {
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
        Editable text = binding.etGuardianPhone.getText();
        // requireNonNull throws NullPointerException here if the EditText yields no Editable,
        // rather than failing later at toString.
        Objects.requireNonNull(text);
        String contactWay = text.toString();
        Context context = b.context;

        String phoneRegex = context.getResources().getString(R.string.regex_phone_number);
        // A rejected number shows the tip and makes no request; an accepted one clears the tip and
        // is sent exactly as typed, untrimmed.
        if (!StringUtils.b(contactWay) && contactWay.matches(phoneRegex)) {
            d.showFieldError(true, binding.etGuardianPhone, binding.llErrorTip3, binding.tvErrorTip3,
                    "\u624b\u673a\u53f7\u683c\u5f0f\u4e0d\u6b63\u786e");
            NetUtils.getInstance().sendVerificationCode(context, contactWay, AccountUtils.getInstance().getUserToken(),
            new BindGuardianDialog.SendCodeCallback(d, ld, d));
        } else {
            d.showFieldError(false, binding.etGuardianPhone, binding.llErrorTip3, binding.tvErrorTip3,
                    "\u624b\u673a\u53f7\u683c\u5f0f\u4e0d\u6b63\u786e");
        }
    }
}

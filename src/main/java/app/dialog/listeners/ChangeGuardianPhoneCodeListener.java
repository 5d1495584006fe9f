/*
 * Handles a tap on the get-code button of the change-guardian-phone dialog. It reads the new-phone
 * field and checks it against the phone pattern from string resources. If the number passes, it
 * marks the field valid and passes the number and the user token to NetUtils.sendVerificationCode
 * with a SendCodeCallback. Otherwise it shows the field's error tip and makes no network call.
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
import online.pelviro.qxt.module_parent.databinding.DialogChangeGuardianPhoneBinding;
import online.pelviro.qxt.module_parent.dialog.ChangeGuardianPhoneDialog;

/**
 * 获取验证码监听器
 */
public final class ChangeGuardianPhoneCodeListener implements View.OnClickListener {
    /**
     * Builder supplies the Context used both for the resource lookup and for the network call.
     */
    public final ChangeGuardianPhoneDialog.Builder builder;
    public final DialogChangeGuardianPhoneBinding binding;
    public final ChangeGuardianPhoneDialog dialog;
    public final IosLoadingDialog loadingDialog;

    public ChangeGuardianPhoneCodeListener(ChangeGuardianPhoneDialog.Builder builder, DialogChangeGuardianPhoneBinding binding, ChangeGuardianPhoneDialog dialog, IosLoadingDialog loadingDialog) {
        this.builder = builder;
        this.binding = binding;
        this.dialog = dialog;
        this.loadingDialog = loadingDialog;
    }

    /**
     * Only the new phone is validated, because the code is requested for the new number under the
     * user token.
     */
    @Override
    public void onClick(View view) {
        Editable text = binding.etPhoneNew.getText();
        // Throws NullPointerException if the field returns no Editable, so the click stops before
        // any validation.
        Objects.requireNonNull(text);
        String newPhone = text.toString();
        Context context = builder.context;
        String phoneRegex = context.getResources().getString(R.string.regex_phone_number);
        // A number passes only if the StringUtils.b check is false and the entire string fits the
        // pattern, since String.matches requires a full match rather than a substring hit.
        if (!StringUtils.b(newPhone) && newPhone.matches(phoneRegex)) {
            dialog.showFieldError(true, binding.etPhoneNew, binding.llErrorTip2, binding.tvErrorTip2, "");
            NetUtils.getInstance().sendVerificationCode(context, newPhone, AccountUtils.getInstance().getUserToken(),
                    new ChangeGuardianPhoneDialog.SendCodeCallback(dialog, loadingDialog, dialog));
        } else {
            dialog.showFieldError(false, binding.etPhoneNew, binding.llErrorTip2, binding.tvErrorTip2,
                    "\u65b0\u624b\u673a\u53f7\u7801\u586b\u5199\u9519\u8bef");
        }
    }
}

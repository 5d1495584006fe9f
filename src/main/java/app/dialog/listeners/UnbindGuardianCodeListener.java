/*
 * Handles the get-code tap of the unbind-guardian dialog. It reads the phone field and checks it
 * against the phone pattern from string resources. On success it clears that field's error tip and
 * asks NetUtils to send a code under the user token, with an UnbindGuardianDialog.SendCodeCallback
 * receiving the result. On failure it shows the error tip and sends nothing.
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
import online.pelviro.qxt.module_parent.databinding.DialogUnbindGuardianBinding;
import online.pelviro.qxt.module_parent.dialog.UnbindGuardianDialog;

public final class UnbindGuardianCodeListener implements View.OnClickListener {
    /**
     * Supplies the Context used for the resource lookup and the network call.
     */
    public final UnbindGuardianDialog.Builder builder;
    public final DialogUnbindGuardianBinding binding;
    public final UnbindGuardianDialog dialog;
    public final IosLoadingDialog loadingDialog;

    public UnbindGuardianCodeListener(UnbindGuardianDialog.Builder builder, DialogUnbindGuardianBinding binding,
                                      UnbindGuardianDialog dialog, IosLoadingDialog loadingDialog) {
        this.builder = builder;
        this.binding = binding;
        this.dialog = dialog;
        this.loadingDialog = loadingDialog;
    }

    /**
     * Validates the phone field and requests a verification code for it under the user token.
     */
    @Override
    public void onClick(View view) {
        Editable text = binding.etPhone.getText();
        // A null Editable throws NullPointerException here, ending the click before the pattern is
        // even looked up.
        Objects.requireNonNull(text);
        String phone = text.toString();
        Context context = builder.context;
        String phoneRegex = context.getResources().getString(R.string.regex_phone_number);
        // String.matches needs the whole input to fit the pattern; the input also fails whenever
        // the StringUtils.b check is true.
        if (!StringUtils.b(phone) && phone.matches(phoneRegex)) {
            dialog.setInputErrorState(true, binding.etPhone, binding.llErrorTip1, binding.tvErrorTip1, "");
            NetUtils.getInstance().sendVerificationCode(context, phone, AccountUtils.getInstance().getUserToken(),
                    new UnbindGuardianDialog.SendCodeCallback(dialog, loadingDialog, dialog));
        } else {
            dialog.setInputErrorState(false, binding.etPhone, binding.llErrorTip1, binding.tvErrorTip1,
                    "\u624b\u673a\u53f7\u7801\u586b\u5199\u9519\u8bef");
        }
    }
}

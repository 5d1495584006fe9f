/*
 * Handles the confirm button of the password-check dialog. It reads the typed password and shows a
 * toast if it is empty. Otherwise it sends the current user's code and the hashed password to the
 * server. The reply goes to a CheckPasswordCallback built from the dialog, the loading dialog, the
 * builder's callback and the plain-text password.
 */
package dialog.listeners;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import java.util.Objects;

import online.pelviro.qxt.common_base.custom.IosLoadingDialog;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.Sm3Utils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_main.databinding.DialogCheckPasswordBinding;
import online.pelviro.qxt.module_main.dialog.CheckPasswordDialog;

public final class CheckPasswordConfirmListener implements View.OnClickListener {
    public final CheckPasswordDialog.Builder builder;
    public final DialogCheckPasswordBinding binding;
    public final CheckPasswordDialog dialog;
    public final IosLoadingDialog loadingDialog;

    public CheckPasswordConfirmListener(CheckPasswordDialog.Builder builder, DialogCheckPasswordBinding binding,
            CheckPasswordDialog dialog, IosLoadingDialog loadingDialog) {
        this.builder = builder;
        this.binding = binding;
        this.dialog = dialog;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public final void onClick(View v) {
        Editable text = binding.etPhone.getText();
        // requireNonNull throws at once instead of letting a null Editable reach toString.
        Objects.requireNonNull(text);
        String password = text.toString();
        // An empty field sends no request; the toast asks the user to enter the current account
        // password, and the dialog stays open.
        if (TextUtils.isEmpty(password)) {
            XToastUtils.show2("请输入当前账户密码");
        } else {
            CheckPasswordDialog.OnCheckPasswordResult resultListener = builder.callback;
            Context context = builder.context;
            // the password is sent as its SM3 hash
            NetUtils.getInstance().checkPassword(context, AccountUtils.getInstance().getUserCode(), Sm3Utils.hashToHex(password),
                    new CheckPasswordDialog.CheckPasswordCallback(dialog, loadingDialog, resultListener, password, dialog));
        }
    }
}

/*
 * Handles the cancel button of the password-check dialog by closing the dialog first and then
 * reporting the cancel to the builder's callback.
 */
package dialog.listeners;

import android.view.View;

import online.pelviro.qxt.module_main.dialog.CheckPasswordDialog;

public final class CheckPasswordCancelListener implements View.OnClickListener {
    public final CheckPasswordDialog.Builder builder;
    public final CheckPasswordDialog dialog;

    public CheckPasswordCancelListener(CheckPasswordDialog.Builder builder, CheckPasswordDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        // callback has no null check, so the builder must set it before this button can be tapped.
        builder.callback.onCancel();
    }
}

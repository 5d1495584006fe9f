/*
 * Passes the role that the user confirms in the login-choice dialog to the login activity through
 * loginWithRole.
 */
package ui.listener;

import online.pelviro.qxt.common_base.entity.UserDeptsItemEx;
import online.pelviro.qxt.module_main.activity.LoginActivity;
import online.pelviro.qxt.module_main.dialog.LoginChooseDialog;

public final class LoginChooseListener implements LoginChooseDialog.OnChooseListener {
    public final LoginActivity activity;

    public LoginChooseListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChoose(UserDeptsItemEx item) {
        activity.loginWithRole(item);
    }
}

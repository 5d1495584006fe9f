/*
 * Confirms the role chosen in the login-choice dialog. It hands the adapter's item at
 * selectedPosition to the builder's listener and then closes the dialog.
 */
package dialog.listeners;

import android.view.View;

import online.pelviro.qxt.common_base.entity.UserDeptsItemEx;
import online.pelviro.qxt.module_main.adapter.LoginChooseDialogAdapter;
import online.pelviro.qxt.module_main.dialog.LoginChooseDialog;

public final class LoginChooseConfirmListener implements View.OnClickListener {
    public final LoginChooseDialog.Builder builder;
    public final LoginChooseDialogAdapter adapter;
    public final LoginChooseDialog dialog;

    public LoginChooseConfirmListener(LoginChooseDialog.Builder builder,
            LoginChooseDialogAdapter adapter, LoginChooseDialog dialog) {
        this.builder = builder;
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        LoginChooseDialog.OnChooseListener listener = builder.listener;
        // With no listener set, the tap is ignored and the dialog stays open. The item is read at
        // selectedPosition, which AdapterItemClickListener updates on each row tap, and it is cast
        // to UserDeptsItemEx.
        if (listener != null) {
            listener.onChoose((UserDeptsItemEx) adapter.getItem(adapter.selectedPosition));
            dialog.dismiss();
        }
    }
}

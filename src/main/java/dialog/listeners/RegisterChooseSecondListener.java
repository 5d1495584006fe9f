package dialog.listeners;

import android.view.View;

import online.pelviro.qxt.module_main.dialog.RegisterChooseDialog;

public final class RegisterChooseSecondListener implements View.OnClickListener {
    public final RegisterChooseDialog.Builder builder;
    public final RegisterChooseDialog dialog;

    public RegisterChooseSecondListener(RegisterChooseDialog.Builder builder, RegisterChooseDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Runs the callback before dismissing. listener has no null check, so the builder
        // must set it.
        builder.listener.onCancel();
        dialog.dismiss();
    }
}

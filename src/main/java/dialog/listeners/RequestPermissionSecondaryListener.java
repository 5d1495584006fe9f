package dialog.listeners;

import android.view.View;

import online.pelviro.qxt.module_main.dialog.RequestPermissionDialog;

public final class RequestPermissionSecondaryListener implements View.OnClickListener {
    public final RequestPermissionDialog.Builder builder;
    public final RequestPermissionDialog dialog;

    public RequestPermissionSecondaryListener(RequestPermissionDialog.Builder builder, RequestPermissionDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Also passes -1 (BUTTON_POSITIVE), like the primary button, then dismisses.
        // negativeListener must be set.
        builder.negativeListener.onClick(dialog, -1);
        dialog.dismiss();
    }
}

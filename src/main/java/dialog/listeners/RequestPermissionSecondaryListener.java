/*
 * Handles the secondary button of the permission-request dialog. It mirrors the primary button but
 * reports the negative button to the builder's negativeListener.
 */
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
        // Passes -2 (BUTTON_NEGATIVE), then dismisses. negativeListener must be set.
        builder.negativeListener.onClick(dialog, -2);
        // The callback runs while the dialog is still showing; dismiss comes last.
        dialog.dismiss();
    }
}

/*
 * Handles the primary button of the permission-request dialog. It calls the builder's
 * positiveListener with the dialog and -1, which is the DialogInterface BUTTON_POSITIVE value, and
 * then dismisses the dialog.
 */
package dialog.listeners;

import android.view.View;

import online.pelviro.qxt.module_main.dialog.RequestPermissionDialog;

public final class RequestPermissionPrimaryListener implements View.OnClickListener {
    public final RequestPermissionDialog.Builder builder;
    public final RequestPermissionDialog dialog;

    public RequestPermissionPrimaryListener(RequestPermissionDialog.Builder builder, RequestPermissionDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // positiveListener has no null check, so the builder must set it.
        builder.positiveListener.onClick(dialog, -1);
        dialog.dismiss();
    }
}

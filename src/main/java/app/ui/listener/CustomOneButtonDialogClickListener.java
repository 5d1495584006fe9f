/*
 * Wires the single confirm button of a one-button dialog. The click closes the dialog first and
 * then hands it to the builder's confirm listener as the positive button.
 */
package app.ui.listener;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import online.pelviro.qxt.common_base.custom.CustomOneButtonDialog;

// 单按钮对话框的确认按钮 Listener
@SuppressWarnings("all")
public final class CustomOneButtonDialogClickListener implements View.OnClickListener {
    public final CustomOneButtonDialog.Builder builder; public final CustomOneButtonDialog dialog;
    public CustomOneButtonDialogClickListener(CustomOneButtonDialog.Builder builder, CustomOneButtonDialog dialog) { this.builder = builder; this.dialog = dialog; }
    @Override public final void onClick(View v) {
        CustomOneButtonDialog.Builder b = this.builder; Dialog d = this.dialog;
        // The builder's confirmListener is called without a null check, so it must be set before
        // the button can be pressed. Because dismissal comes first, that listener always receives
        // an already dismissed dialog.
        d.dismiss(); b.confirmListener.onClick(d, DialogInterface.BUTTON_POSITIVE);
    }
}

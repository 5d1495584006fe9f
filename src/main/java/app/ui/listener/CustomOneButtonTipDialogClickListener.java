/*
 * Forwards a click on the tip dialog's confirm button to the builder's confirm listener as the
 * positive button. This listener never dismisses the dialog, so the dialog stays open unless the
 * confirm listener closes it.
 */
package app.ui.listener;

import android.content.DialogInterface;
import android.view.View;

import online.pelviro.qxt.common_base.custom.CustomOneButtonTipDialog;

// 单按钮提示对话框的确认按钮 Listener
@SuppressWarnings("all")
public final class CustomOneButtonTipDialogClickListener implements View.OnClickListener {
    public final CustomOneButtonTipDialog.Builder builder; public final CustomOneButtonTipDialog dialog;
    public CustomOneButtonTipDialogClickListener(CustomOneButtonTipDialog.Builder builder, CustomOneButtonTipDialog dialog) { this.builder = builder; this.dialog = dialog; }
    @Override public final void onClick(View v) {
        CustomOneButtonTipDialog.Builder b = this.builder; CustomOneButtonTipDialog d = this.dialog;
        // confirmListener is not null-checked, so the builder must supply one. Here d is the tip
        // dialog itself, passed as the DialogInterface argument.
        b.confirmListener.onClick(d, DialogInterface.BUTTON_POSITIVE);
    }
}

/*
 * Confirm button of a two-button tip dialog. The click is reported to the builder's confirm
 * listener as the positive button, and the dialog is then dismissed.
 */
package app.ui.listener;

import android.content.DialogInterface;
import android.view.View;

import online.pelviro.qxt.common_base.custom.CustomTwoButtonTipDialog;

// 双按钮提示对话框的 确认按钮 Listener
@SuppressWarnings("all")
public final class CustomTwoButtonTipConfirmListener implements View.OnClickListener {
    public final CustomTwoButtonTipDialog.Builder builder; public final CustomTwoButtonTipDialog dialog;
    public CustomTwoButtonTipConfirmListener(CustomTwoButtonTipDialog.Builder builder, CustomTwoButtonTipDialog dialog) { this.builder = builder; this.dialog = dialog; }
    @Override public final void onClick(View v) {
        CustomTwoButtonTipDialog.Builder b = this.builder; CustomTwoButtonTipDialog d = this.dialog;
        // The confirm listener runs while the dialog is still showing, and dismissal follows
        // unless that listener throws. confirmListener must not be null.
        b.confirmListener.onClick(d, DialogInterface.BUTTON_POSITIVE); d.dismiss();
    }
}

/*
 * Closes the bind-guardian dialog by calling dismiss on the dialog captured at construction; no
 * input is read or cleared.
 */
package app.dialog.listeners;

import android.view.View;

import online.pelviro.qxt.module_parent.dialog.BindGuardianDialog;

/**
 * 关闭绑定家长弹窗按钮的监听器
 *
 */
public final class BindGuardianCloseListener implements View.OnClickListener {
    public final BindGuardianDialog dialog;

    public BindGuardianCloseListener(BindGuardianDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}

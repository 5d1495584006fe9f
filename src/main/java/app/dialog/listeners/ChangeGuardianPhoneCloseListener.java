/*
 * Dismisses the change-guardian-phone dialog captured at construction whenever the bound view is
 * clicked; it reads no input and does nothing else.
 */
package app.dialog.listeners;

import android.view.View;

import online.pelviro.qxt.module_parent.dialog.ChangeGuardianPhoneDialog;

/**
 * 关闭修改家长手机号弹窗的监听器
 *
 */
public final class ChangeGuardianPhoneCloseListener implements View.OnClickListener {
    public final ChangeGuardianPhoneDialog dialog;

    public ChangeGuardianPhoneCloseListener(ChangeGuardianPhoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}

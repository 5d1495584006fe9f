/*
 * Closes the unbind-guardian dialog on each tap of the attached view, with no check or
 * confirmation before dismiss.
 */
package app.dialog.listeners;

import android.view.View;

import online.pelviro.qxt.module_parent.dialog.UnbindGuardianDialog;

public final class UnbindGuardianDismissListener implements View.OnClickListener {
    public final UnbindGuardianDialog dialog;

    public UnbindGuardianDismissListener(UnbindGuardianDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

/*
 * Exit button handler of the unsaved-changes dialog. It discards the edit by finishing the
 * activity without posting anything.
 */
package app.listeners;

import android.content.DialogInterface;

import com.xuexiang.xutil.system.KeyboardUtils;

import online.pelviro.qxt.module_parent.activity.ModifyInformationTextActivity;

public final class ModifyTextExitDialogListener implements DialogInterface.OnClickListener {
    private final ModifyInformationTextActivity activity;

    public ModifyTextExitDialogListener(ModifyInformationTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // KeyboardUtils.c runs only when KeyboardUtils.b(activity) returns true, the same check
        // the back and save handlers use.
        if (KeyboardUtils.b(activity)) {
            KeyboardUtils.c();
        }
        activity.finish();
    }
}

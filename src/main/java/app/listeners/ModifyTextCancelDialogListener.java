/*
 * Shared no-op handler for the cancel button of the unsaved-changes dialog. Its click body is
 * empty and it keeps no state.
 */
package app.listeners;

import android.content.DialogInterface;

public final class ModifyTextCancelDialogListener implements DialogInterface.OnClickListener {
    public final static ModifyTextCancelDialogListener instance
            = new ModifyTextCancelDialogListener();

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {

    }
}

/*
 * Shared dialog button handler whose onClick does nothing itself, neither dismissing nor finishing
 * anything.
 */
package app.listeners;

import android.content.DialogInterface;

public final class PayDeskNoopDialogListener implements DialogInterface.OnClickListener {
    public static final PayDeskNoopDialogListener INSTANCE = new PayDeskNoopDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}

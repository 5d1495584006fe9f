package app.listeners;

import android.content.DialogInterface;

public final /* synthetic */ class StudentInformationDialogListener implements DialogInterface.OnClickListener {
    public static final /* synthetic */ StudentInformationDialogListener instance = new StudentInformationDialogListener();

    /**
     * Shared stateless no-op; the dialog still dismisses itself after the click.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Nothing to do for this button
    }
}

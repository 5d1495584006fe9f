/*
 * Dialog button listener with an empty body; the dialog itself decides what the click does, so the
 * shared INSTANCE adds no action.
 */
package app.tour.listener;

import android.content.DialogInterface;


public final class AcknowledgeDismissListener implements DialogInterface.OnClickListener {
    public static final AcknowledgeDismissListener INSTANCE = new AcknowledgeDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}

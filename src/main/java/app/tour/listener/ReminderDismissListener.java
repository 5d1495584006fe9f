/*
 * Dialog button listener with an empty body; its shared INSTANCE adds no action beyond what the
 * dialog itself does.
 */
package app.tour.listener;

import android.content.DialogInterface;


public final class ReminderDismissListener implements DialogInterface.OnClickListener {
    public static final ReminderDismissListener INSTANCE = new ReminderDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}

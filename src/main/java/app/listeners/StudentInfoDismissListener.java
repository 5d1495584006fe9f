/*
 * Shared stateless dialog button handler that dismisses the dialog whose button was pressed,
 * whichever button it was.
 */
package app.listeners;

import android.content.DialogInterface;

public final class StudentInfoDismissListener implements DialogInterface.OnClickListener {
    public final static StudentInfoDismissListener instance = new StudentInfoDismissListener();

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}

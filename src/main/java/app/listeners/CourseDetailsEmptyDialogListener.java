/*
 * Stateless dialog button handler with an empty click body, shared through one static instance. It
 * serves as the cancel handler of the enrollment prompt.
 */
package app.listeners;

import android.content.DialogInterface;

public final class CourseDetailsEmptyDialogListener implements DialogInterface.OnClickListener {
    public final static CourseDetailsEmptyDialogListener instance
            = new CourseDetailsEmptyDialogListener();

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}

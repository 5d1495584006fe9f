/*
 * A dialog button listener whose click does nothing; one shared static instance serves every
 * dialog that uses it.
 */
package app.teacher.listeners;

import android.content.DialogInterface;


public final class CourseInfoDialogPositiveListener implements DialogInterface.OnClickListener {
    public static final CourseInfoDialogPositiveListener instance = new CourseInfoDialogPositiveListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}

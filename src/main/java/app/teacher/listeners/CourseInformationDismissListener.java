/*
 * Stateless dialog button listener whose click handler does nothing, so one static instance can be
 * shared by every caller.
 */
package app.teacher.listeners;

import android.content.DialogInterface;


public final class CourseInformationDismissListener implements DialogInterface.OnClickListener {
    public static final CourseInformationDismissListener instance = new CourseInformationDismissListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}

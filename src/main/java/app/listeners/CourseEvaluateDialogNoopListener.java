package app.listeners;

import android.content.DialogInterface;


/**
 * Shared instance. A click triggers nothing further here.
 */
public final class CourseEvaluateDialogNoopListener implements DialogInterface.OnClickListener {
    public static final CourseEvaluateDialogNoopListener INSTANCE = new CourseEvaluateDialogNoopListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}

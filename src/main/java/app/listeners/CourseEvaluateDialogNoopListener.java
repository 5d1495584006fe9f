package app.listeners;

import android.content.DialogInterface;

import online.pelviro.qxt.module_parent.activity.CourseStudentEvaluateActivity;

/**
 * Shared instance. A click only reads a static constant, so the button triggers nothing further
 * here.
 */
public final class CourseEvaluateDialogNoopListener implements DialogInterface.OnClickListener {
    public static final CourseEvaluateDialogNoopListener INSTANCE = new CourseEvaluateDialogNoopListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = CourseStudentEvaluateActivity.DEFAULT_VALUE;
    }
}

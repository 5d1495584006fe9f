package app.listeners;

import android.content.DialogInterface;

import online.pelviro.qxt.module_parent.activity.CourseDetailsActivity;
import online.pelviro.qxt.module_parent.http.HttpStudentUtils;

/**
 * Confirm handler that sends one enrollment request for openClassId per press. The outcome is
 * handled by CourseDetailsActivity.CourseEnrollCallback.
 */
public final class CourseEnrollConfirmDialogListener implements DialogInterface.OnClickListener {
    private final CourseDetailsActivity activity;

    public CourseEnrollConfirmDialogListener(CourseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        HttpStudentUtils.getInstance().saveCourseEnroll(activity, activity.openClassId, new CourseDetailsActivity.CourseEnrollCallback(activity));
    }
}

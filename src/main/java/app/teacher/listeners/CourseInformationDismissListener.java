package app.teacher.listeners;

import android.content.DialogInterface;

import online.pelviro.qxt.module_teacher.activity.CourseInformationActivity;

/**
 * Dialog button listener that does nothing with the activity.
 */
public final class CourseInformationDismissListener implements DialogInterface.OnClickListener {
    /**
     * One shared instance is enough because it holds no state.
     */
    public static final CourseInformationDismissListener instance = new CourseInformationDismissListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int flag = CourseInformationActivity.DEFAULT_VALUE;
    }
}

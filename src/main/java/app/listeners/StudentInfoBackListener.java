/*
 * Back handler for the student information screen: each click finishes the activity passed to the
 * constructor.
 */
package app.listeners;

import android.view.View;

import online.pelviro.qxt.module_parent.activity.StudentInformationActivity;

public final class StudentInfoBackListener implements View.OnClickListener {
    private final StudentInformationActivity activity;

    public StudentInfoBackListener(StudentInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}

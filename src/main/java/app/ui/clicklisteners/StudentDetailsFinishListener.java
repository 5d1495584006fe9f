/*
 * Closes the student-details screen when the bound view is clicked, by calling finish on the
 * activity given at construction.
 */
package app.ui.clicklisteners;

import android.view.View;

import online.pelviro.qxt.module_class_teacher.activity.StudentDetailsActivity;

public final class StudentDetailsFinishListener implements View.OnClickListener {
    private final StudentDetailsActivity activity;

    public StudentDetailsFinishListener(StudentDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) { this.activity.finish(); }
}

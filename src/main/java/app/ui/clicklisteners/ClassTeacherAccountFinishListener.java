/*
 * Closes the class-teacher account screen when the bound view is clicked, by calling finish on the
 * activity given at construction.
 */
package app.ui.clicklisteners;

import android.view.View;

import online.pelviro.qxt.module_class_teacher.activity.ClassTeacherAccountActivity;

public final class ClassTeacherAccountFinishListener implements View.OnClickListener {
    private final ClassTeacherAccountActivity activity;

    public ClassTeacherAccountFinishListener(ClassTeacherAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) { this.activity.finish(); }
}

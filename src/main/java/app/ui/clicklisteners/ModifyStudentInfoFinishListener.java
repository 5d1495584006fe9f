/*
 * Closes the student-information edit screen without saving when the bound view is clicked.
 */
package app.ui.clicklisteners;

import android.view.View;

import online.pelviro.qxt.module_class_teacher.activity.ModifyStudentInformationActivity;

public final class ModifyStudentInfoFinishListener implements View.OnClickListener {
    private final ModifyStudentInformationActivity activity;

    public ModifyStudentInfoFinishListener(ModifyStudentInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) { this.activity.finish(); }
}

/*
 * View-click entry to the add-student flow: it builds the add-student dialog from the activity,
 * sets its options and shows it, with AddStudentFinishListener handling the finish.
 */
package app.listeners;

import android.view.View;

import online.pelviro.qxt.module_parent.activity.AssociateStudentActivity;
import online.pelviro.qxt.module_parent.dialog.AssociateAddStudentDialog;

public final class AssociateAddStudentClickListener implements View.OnClickListener {
    public final AssociateStudentActivity activity;

    public AssociateAddStudentClickListener(AssociateStudentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AssociateAddStudentDialog.Builder builder = new AssociateAddStudentDialog.Builder(activity, activity);
        // True only when the activity has no linked students yet, e.g. size 0 shows logout and
        // size 1 does not.
        builder.showLogout = activity.studentInfoList.size() == 0;
        builder.listener = new AddStudentFinishListener(activity);
        builder.build().show();
    }
}

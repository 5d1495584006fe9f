/*
 * Reacts to the add-student dialog finishing by asking the owning activity to reload its related
 * students. It passes the current size of studentInfoList to loadRelationStudentsInfo.
 */
package app.listeners;

import online.pelviro.qxt.module_parent.activity.AssociateStudentActivity;
import online.pelviro.qxt.module_parent.dialog.AssociateAddStudentDialog;

public final class AssociateAddFinishListener implements AssociateAddStudentDialog.OnAddStudentListener {
    public final AssociateStudentActivity activity;

    public AssociateAddFinishListener(AssociateStudentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        AssociateStudentActivity activity = this.activity;
        activity.loadRelationStudentsInfo(activity.studentInfoList.size());
    }
}

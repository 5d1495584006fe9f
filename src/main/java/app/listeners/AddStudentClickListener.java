/*
 * Opens the add-student dialog when the header adapter reports an add tap, setting it up from the
 * activity's current student list before showing it.
 */
package app.listeners;

import online.pelviro.qxt.module_parent.activity.AssociateStudentActivity;
import online.pelviro.qxt.module_parent.adapter.AssociateStudentHeadAdapter;
import online.pelviro.qxt.module_parent.dialog.AssociateAddStudentDialog;

public final class AddStudentClickListener implements AssociateStudentHeadAdapter.OnAddStudentClick {
    public final AssociateStudentActivity activity;

    public AddStudentClickListener(AssociateStudentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAddStudent() {
        AssociateAddStudentDialog.Builder builder = new AssociateAddStudentDialog.Builder(activity, activity);
        // The logout option is offered only while no student is linked yet, e.g. a list size of 0
        // gives true and 2 gives false.
        builder.showLogout = activity.studentInfoList.size() == 0;
        builder.listener = new AssociateAddFinishListener(activity);
        builder.build().show();
    }
}

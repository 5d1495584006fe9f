/*
 * Runs when the add-student dialog finishes: it reloads the linked students and then posts a
 * change event on the default EventBus.
 */
package app.listeners;

import online.pelviro.qxt.common_base.entity.PersonalItem;
import online.pelviro.qxt.module_parent.activity.AssociateStudentActivity;
import online.pelviro.qxt.module_parent.dialog.AssociateAddStudentDialog;

import org.greenrobot.eventbus.EventBus;

public final class AddStudentFinishListener implements AssociateAddStudentDialog.OnAddStudentListener {
    public final AssociateStudentActivity activity;

    public AddStudentFinishListener(AssociateStudentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        // The reload is given the list size from before any new data arrives.
        activity.loadRelationStudentsInfo(activity.studentInfoList.size());
        // A fresh PersonalItem is posted so subscribers to that event type can refresh.
        EventBus.getDefault().post(new PersonalItem());
    }
}

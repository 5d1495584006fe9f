/*
 * Closes AssociateStudentActivity when the view it is set on is clicked; the activity is fixed at
 * construction and finish is called on each click.
 */
package app.listeners;

import android.view.View;

import online.pelviro.qxt.module_parent.activity.AssociateStudentActivity;

public final /* synthetic */ class AssociateStudentCloseListener implements View.OnClickListener {
    public final /* synthetic */ AssociateStudentActivity activity;

    public /* synthetic */ AssociateStudentCloseListener(AssociateStudentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}

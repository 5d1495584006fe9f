/*
 * Closes StudentOrderTypeActivity when the view it is set on is clicked; the activity is fixed at
 * construction and finish is called on each click.
 */
package app.listeners;

import android.view.View;

import online.pelviro.qxt.module_parent.activity.StudentOrderTypeActivity;

public final /* synthetic */ class StudentOrderTypeCloseListener implements View.OnClickListener {
    public final /* synthetic */ StudentOrderTypeActivity activity;

    public /* synthetic */ StudentOrderTypeCloseListener(StudentOrderTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}

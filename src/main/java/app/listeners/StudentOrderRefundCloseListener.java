/*
 * Closes StudentOrderRefundActivity when the view it is set on is clicked; the activity is fixed
 * at construction and finish is called on each click.
 */
package app.listeners;

import android.view.View;

import online.pelviro.qxt.module_parent.activity.StudentOrderRefundActivity;

public final /* synthetic */ class StudentOrderRefundCloseListener implements View.OnClickListener {
    public final /* synthetic */ StudentOrderRefundActivity activity;

    public /* synthetic */ StudentOrderRefundCloseListener(StudentOrderRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}

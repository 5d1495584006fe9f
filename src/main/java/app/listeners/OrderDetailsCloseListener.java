/*
 * Click handler that closes the order details screen by finishing its activity; the clicked view
 * is ignored.
 */
package app.listeners;

import android.view.View;

import online.pelviro.qxt.module_parent.activity.StudentOrderDetailsActivity;

public final class OrderDetailsCloseListener implements View.OnClickListener {
    public final StudentOrderDetailsActivity activity;

    public OrderDetailsCloseListener(StudentOrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}

/*
 * Finishes the student order activity when its back view is tapped, ignoring which view was
 * clicked.
 */
package app.listeners;

import android.view.View;

import online.pelviro.qxt.module_parent.activity.StudentOrderActivity;

public final class StudentOrderBackClickListener implements View.OnClickListener {
    public final StudentOrderActivity activity;

    public StudentOrderBackClickListener(StudentOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}

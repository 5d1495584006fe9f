/*
 * Finishes the course list activity passed in at construction whenever the bound view is clicked.
 */
package app.listeners;

import android.view.View;

import online.pelviro.qxt.module_parent.activity.MyCourseActivity;

public final class MyCourseCloseListener implements View.OnClickListener{

    public final MyCourseActivity activity;

    public MyCourseCloseListener(MyCourseActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

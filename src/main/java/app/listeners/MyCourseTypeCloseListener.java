/*
 * Closes the course type activity on click; it does nothing else and holds only the activity
 * reference.
 */
package app.listeners;

import android.view.View;

import online.pelviro.qxt.module_parent.activity.MyCourseTypeActivity;

public final class MyCourseTypeCloseListener implements View.OnClickListener{

    public final MyCourseTypeActivity activity;

    public MyCourseTypeCloseListener(MyCourseTypeActivity activity){
        this.activity =activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

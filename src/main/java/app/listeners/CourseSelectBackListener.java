/*
 * Finishes the course selection result activity on click, acting as its back button; the activity
 * is fixed at construction.
 */
package app.listeners;

import android.view.View;

import online.pelviro.qxt.module_parent.activity.CourseSelectResultActivity;

public final class CourseSelectBackListener implements View.OnClickListener{

    public final CourseSelectResultActivity activity;

    public CourseSelectBackListener(CourseSelectResultActivity activity){
        this.activity =activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

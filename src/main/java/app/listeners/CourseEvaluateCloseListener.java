/*
 * Closes the evaluation activity it was built with when the bound view is clicked; it holds no
 * state beyond that activity reference.
 */
package app.listeners;

import android.view.View;

import online.pelviro.qxt.module_parent.activity.CourseStudentEvaluateActivity;

public final class CourseEvaluateCloseListener implements View.OnClickListener{

    public final CourseStudentEvaluateActivity activity;

    public CourseEvaluateCloseListener(CourseStudentEvaluateActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

/*
 * Shows the cursor of the evaluation text box when the user presses on it.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import online.pelviro.qxt.module_parent.activity.CourseAttainmentExperienceActivity;
import online.pelviro.qxt.module_parent.databinding.ActivityAttainmentExperienceBinding;

public final /* synthetic */ class CourseAttainmentTouchListener implements View.OnTouchListener {
    public final /* synthetic */ CourseAttainmentExperienceActivity activity;

    public /* synthetic */ CourseAttainmentTouchListener(CourseAttainmentExperienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        CourseAttainmentExperienceActivity activity = this.activity;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 开启光标
            ((ActivityAttainmentExperienceBinding) activity.binding).etEvaluate.getEditText().setCursorVisible(true);
        }
        // Returning false leaves the event unconsumed, so the text box still handles the touch
        // itself, for example taking focus and placing the cursor.
        return false;
    }
}

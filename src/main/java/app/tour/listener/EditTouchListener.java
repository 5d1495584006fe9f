/*
 * Touch handler for the class record screen that makes the record field's cursor visible when a
 * finger touches down, and returns false so the EditText still handles the touch itself.
 */
package app.tour.listener;

import android.view.MotionEvent;
import android.view.View;

import online.pelviro.qxt.module_tour_teacher.activity.LessonTourClassRecordActivity;
import online.pelviro.qxt.module_tour_teacher.databinding.ActivityLessonTourClassRecordBinding;

public final class EditTouchListener implements View.OnTouchListener {
    public final LessonTourClassRecordActivity activity;

    public EditTouchListener(LessonTourClassRecordActivity lessonTourClassRecordActivity) {
        this.activity = lessonTourClassRecordActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // 0 is MotionEvent.ACTION_DOWN, so the cursor is switched on once per gesture rather than
        // on every move.
        if (motionEvent.getAction() == 0) {
            ((ActivityLessonTourClassRecordBinding) this.activity.binding).etRecord.getEditText().setCursorVisible(true);
        }
        return false;
    }
}

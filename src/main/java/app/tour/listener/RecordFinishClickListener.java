/*
 * Click handler that closes the class record activity it was built with by calling finish; it
 * keeps no other state.
 */
package app.tour.listener;

import android.view.View;

import online.pelviro.qxt.module_tour_teacher.activity.LessonTourClassRecordActivity;

public final class RecordFinishClickListener implements View.OnClickListener {
    public final LessonTourClassRecordActivity activity;

    public RecordFinishClickListener(LessonTourClassRecordActivity lessonTourClassRecordActivity) {
        this.activity = lessonTourClassRecordActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}

/*
 * Click handler that closes the lesson information activity it was constructed with by calling
 * finish on it; it holds no other state.
 */
package app.tour.listener;

import android.view.View;

import online.pelviro.qxt.module_tour_teacher.activity.LessonInformationActivity;

public final class LessonInfoFinishClickListener implements View.OnClickListener {
    public final LessonInformationActivity activity;

    public LessonInfoFinishClickListener(LessonInformationActivity lessonInformationActivity) {
        this.activity = lessonInformationActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}

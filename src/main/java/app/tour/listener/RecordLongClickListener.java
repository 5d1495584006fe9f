/*
 * Long-click handler that consumes every long press by returning true, so no further long-click
 * handling runs for the view it is attached to.
 */
package app.tour.listener;

import android.view.View;

import online.pelviro.qxt.module_tour_teacher.activity.LessonTourClassRecordActivity;

public final class RecordLongClickListener implements View.OnLongClickListener {
    public static final RecordLongClickListener INSTANCE = new RecordLongClickListener();

    @Override
    public final boolean onLongClick(View view) {
        // touches the activity class; the value is unused
        int initMarker = LessonTourClassRecordActivity.ZERO_VALUE;
        return true;
    }
}

/*
 * Click handler that forwards a tap to e() on the calendar view in the attend-class fragment's
 * binding, with no checks of its own.
 */
package app.parent.click;

import android.view.View;

import online.pelviro.qxt.module_parent.fragment.AttendClassFragment;

public final class AttendClassCalendarClick implements View.OnClickListener {
    private final AttendClassFragment fragment;

    public AttendClassCalendarClick(AttendClassFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.binding.calendarView.e();
    }
}

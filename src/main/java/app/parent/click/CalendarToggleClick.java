/*
 * Click handler for the calendar layout in the attend-class fragment's binding.
 */
package app.parent.click;

import android.view.View;

import online.pelviro.qxt.module_parent.fragment.AttendClassFragment;

public final class CalendarToggleClick implements View.OnClickListener {
    private final AttendClassFragment fragment;

    public CalendarToggleClick(AttendClassFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // b() is called only when d() returns false; otherwise the click does nothing.
        if (!fragment.binding.calendarLayout.d()) {
            fragment.binding.calendarLayout.b();
        }
    }
}

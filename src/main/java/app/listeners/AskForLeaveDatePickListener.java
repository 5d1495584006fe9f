package app.listeners;

import android.view.View;

import online.pelviro.qxt.module_parent.activity.StudentAsForLeaveActivity;

public final class AskForLeaveDatePickListener implements View.OnClickListener {

    public final StudentAsForLeaveActivity activity;

    public AskForLeaveDatePickListener(StudentAsForLeaveActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // Passes pick type 1 and the current leaveEndTime on to the activity's date picker.
        activity.showDateTimePicker(1, activity.leaveEndTime);
    }
};

/*
 * Receives a picked date-time string and writes it to the leave activity, both into the field the
 * submit check reads and into the matching text view.
 */
package app.listeners;

import online.pelviro.qxt.common_base.custom.DataTimePickerBottomSheetDialog;
import online.pelviro.qxt.module_parent.activity.StudentAsForLeaveActivity;

public final class DateTimePickResultListener implements DataTimePickerBottomSheetDialog.OnDateAndTimePickResult{

    public final StudentAsForLeaveActivity activity;
    public final int pickType;

    public DateTimePickResultListener(StudentAsForLeaveActivity activity,int pickType){
        this.activity = activity;
        this.pickType = pickType;
    }


    @Override
    public void onDateTimePicked(String dateAndTime) {
        // Only 0 selects the begin time; every other pickType value, such as 1, updates the end
        // time.
        if(pickType == 0){ //开始日期
            activity.leaveBeginTime = dateAndTime;
            activity.binding.tvStartTime.setText(dateAndTime);

        }else{  //结束日期
            activity.leaveEndTime = dateAndTime;
            activity.binding.tvEndTime.setText(dateAndTime);
        }
    }
}

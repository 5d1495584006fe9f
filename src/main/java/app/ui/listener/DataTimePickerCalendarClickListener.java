/*
 * Click handler for the date-time picker sheet that calls e() on the calendar view in the dialog's
 * binding. It keeps no state besides the dialog reference.
 */
package app.ui.listener;

import android.view.View;

import online.pelviro.qxt.common_base.custom.DataTimePickerBottomSheetDialog;

// 日历视图操作监听器
@SuppressWarnings("all")
public final class DataTimePickerCalendarClickListener implements View.OnClickListener {
    public final DataTimePickerBottomSheetDialog dialog; public DataTimePickerCalendarClickListener(DataTimePickerBottomSheetDialog dialog) { this.dialog = dialog; }
    @Override public final void onClick(View v) { this.dialog.binding.calendarView.e(); }
}

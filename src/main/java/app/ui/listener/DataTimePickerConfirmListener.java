/*
 * Confirms the picker. It builds a text from the dialog's selected year, month and day plus the
 * current items of the hour and minute wheels, passes it to the result callback, then closes the
 * dialog.
 */
package app.ui.listener;

import android.view.View;

import java.util.Locale;

import online.pelviro.qxt.common_base.custom.DataTimePickerBottomSheetDialog;

// 确认监听器
@SuppressWarnings("all")
public final class DataTimePickerConfirmListener implements View.OnClickListener {
    public final DataTimePickerBottomSheetDialog dialog;
    public DataTimePickerConfirmListener(DataTimePickerBottomSheetDialog dialog) { this.dialog = dialog; }
    @Override public final void onClick(View v) {
        DataTimePickerBottomSheetDialog d = this.dialog;
        // Fields are zero-padded to four and two digits, and each wheel's item index is used
        // directly as the hour or minute. For example, year 5, month 3, day 7, hour index 9 and
        // minute index 5 give 0005-03-07 09:05.
        String dateTime = String.format(Locale.getDefault(), "%04d-%02d-%02d %02d:%02d",
                d.selectedYear, d.selectedMonth, d.selectedDay, d.binding.wheelHour.getCurrentItem(), d.binding.wheelMinute.getCurrentItem());
        d.resultCallback.onDateTimePicked(dateTime);
        d.dismiss();
    }
}

/*
 * Picks the current moment in one click. The time of the click is formatted with whatever get()
 * returns on DateUtils.a, sent to the result callback, and then the sheet is closed.
 */
package app.ui.listener;

import android.view.View;

import com.xuexiang.xutil.data.DateUtils;

import java.text.DateFormat;
import java.util.Date;

import online.pelviro.qxt.common_base.custom.DataTimePickerBottomSheetDialog;

// 现在按钮监听器
@SuppressWarnings("all")
public final class DataTimePickerNowListener implements View.OnClickListener {
    public final DataTimePickerBottomSheetDialog dialog;
    public DataTimePickerNowListener(DataTimePickerBottomSheetDialog dialog) { this.dialog = dialog; }
    @Override public final void onClick(View v) {
        DataTimePickerBottomSheetDialog d = this.dialog; Date now = new Date(System.currentTimeMillis());
        DataTimePickerBottomSheetDialog.OnDateAndTimePickResult callback = d.resultCallback;
        DateFormat format = DateUtils.a.get();
        // When that format is null, the callback still fires, but with an empty string. The dialog
        // is dismissed in both cases.
        callback.onDateTimePicked(format != null ? format.format(now) : ""); d.dismiss();
    }
}

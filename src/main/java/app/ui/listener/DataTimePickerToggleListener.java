/*
 * Flips the picker between its date panel and its time panel on each click, using the dialog's
 * selectable flag to tell which panel is currently shown.
 */
package app.ui.listener;

import android.view.View;

import online.pelviro.qxt.common_base.custom.DataTimePickerBottomSheetDialog;

/**
 * 切换 日期选择 和 时间选择 的显示
 */
@SuppressWarnings("all")
public final class DataTimePickerToggleListener implements View.OnClickListener {
    public final DataTimePickerBottomSheetDialog dialog;
    public DataTimePickerToggleListener(DataTimePickerBottomSheetDialog dialog) { this.dialog = dialog; }
    @Override public final void onClick(View v) {
        DataTimePickerBottomSheetDialog d = this.dialog;
        // When selectable is true, the date panel is showing. This branch hides it, shows the time
        // panel, relabels the button to go back to the date, and clears the flag.
        if (d.selectable) {
            // INVISIBLE rather than GONE keeps the hidden panel's space reserved, so the sheet
            // keeps its size across both modes.
            d.binding.llDateContainer.setVisibility(View.INVISIBLE);
            d.binding.llTimeContainer.setVisibility(View.VISIBLE);
            d.binding.rbChooseTime.setText("返回日期");
            d.selectable = false;
        } else {
            d.binding.llDateContainer.setVisibility(View.VISIBLE);
            d.binding.llTimeContainer.setVisibility(View.INVISIBLE);
            d.binding.rbChooseTime.setText("选择时间");
            d.selectable = true;
        }
    }
}

/*
 * Shows a bottom sheet with a calendar page and an hour/minute wheel page. The constructor seeds
 * both pages from the initial Calendar, or from the current time. The dialog itself is the
 * calendar's selection listener and copies each picked date into its selected fields and header
 * labels. The toggle, now, confirm and current-day buttons each get their own listener class,
 * constructed with this dialog. The picked result goes out through resultCallback.
 */
package online.pelviro.qxt.common_base.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.haibin.calendarview.CalendarView;

import java.util.Calendar;
import java.util.Locale;

import app.ui.listener.DataTimePickerCalendarClickListener;
import app.ui.listener.DataTimePickerConfirmListener;
import app.ui.listener.DataTimePickerNowListener;
import app.ui.listener.DataTimePickerToggleListener;

import online.pelviro.qxt.common_base.databinding.LayoutDialogDateAndTimePickerBottomSheetBinding;

/**
 * 底部弹出的日期加时间选择框：先在日历上选日期，再切到时、分滚轮选时间
 */
public class DataTimePickerBottomSheetDialog extends BottomSheetDialog implements CalendarView.OnCalendarSelectListener {

    public final LayoutDialogDateAndTimePickerBottomSheetBinding binding;
    public final OnDateAndTimePickResult resultCallback;
    /** true 显示日期页，false 显示时间页 */
    public boolean selectable = true;
    public int selectedYear;
    /** 1-based */
    public int selectedMonth;
    public int selectedDay;

    /**
     * @param initial 打开时选中的日期和时间，null 为现在
     */
    public DataTimePickerBottomSheetDialog(Context context, @Nullable Calendar initial, OnDateAndTimePickResult resultCallback) {
        super(context);
        this.resultCallback = resultCallback;
        binding = LayoutDialogDateAndTimePickerBottomSheetBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        // The initial Calendar is only read here, never changed.
        Calendar start = initial != null ? initial : Calendar.getInstance();
        binding.wheelHour.setMinValue(0);
        binding.wheelHour.setMaxValue(23);
        // HOUR_OF_DAY runs from 0 to 23, matching the wheel range, so 3 PM shows as 15.
        binding.wheelHour.setValue(start.get(Calendar.HOUR_OF_DAY));
        binding.wheelMinute.setMinValue(0);
        binding.wheelMinute.setMaxValue(59);
        binding.wheelMinute.setValue(start.get(Calendar.MINUTE));

        // Shows the calendar view's current day number, such as 7, on the current-day label.
        binding.tvCurrentDay.setText(String.valueOf(binding.calendarView.getCurDay()));
        binding.calendarView.setOnCalendarSelectListener(this);
        // Calendar.MONTH is 0-based, so one is added before the month is passed to d: March is 2
        // in Calendar and 3 here.
        binding.calendarView.d(start.get(Calendar.YEAR), start.get(Calendar.MONTH) + 1, start.get(Calendar.DAY_OF_MONTH));

        // The time page is INVISIBLE rather than GONE, so it keeps its space in the layout while
        // the date page shows.
        binding.llDateContainer.setVisibility(View.VISIBLE);
        binding.llTimeContainer.setVisibility(View.INVISIBLE);
        binding.rbChooseTime.setText("选择时间");
        binding.rbChooseTime.setOnClickListener(new DataTimePickerToggleListener(this));
        binding.rbNow.setOnClickListener(new DataTimePickerNowListener(this));
        binding.rbConfirm.setOnClickListener(new DataTimePickerConfirmListener(this));
        binding.flCurrent.setOnClickListener(new DataTimePickerCalendarClickListener(this));
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        // The three fields keep Java's default of 0 until the first selection arrives.
        selectedYear = calendar.getYear();
        selectedMonth = calendar.getMonth();
        selectedDay = calendar.getDay();
        binding.tvYear.setText(String.valueOf(selectedYear));
        // Month and day are shown without zero padding, so March 7 appears as 3月7日.
        binding.tvMonthDay.setText(String.format(Locale.getDefault(), "%d月%d日", selectedMonth, selectedDay));
        binding.tvLunar.setText(calendar.getLunar());
    }

    public interface OnDateAndTimePickResult {
        /**
         * @param dateAndTime yyyy-MM-dd HH:mm
         */
        void onDateTimePicked(String dateAndTime);
    }
}

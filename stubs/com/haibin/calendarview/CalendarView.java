/* Stand-in for CalendarView's CalendarView (library not served by any registry): only the members this app calls. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.icu.util.ChineseCalendar;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Month grid, weeks starting on Sunday. Each day shows its number and lunar day; today is drawn
 * in the accent colour, the selected day in a filled circle and marked (scheme) days with a dot.
 * A tap selects a day, a horizontal fling pages to the next or previous month (week when shrunk),
 * a vertical fling shrinks or expands an enclosing CalendarLayout.
 */
public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        /**
         * This stub never calls onCalendarOutOfRange, because it keeps no minimum or maximum date;
         * the CalendarView library calls it when a tapped day falls outside the range set on the
         * view.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private static final String[] WEEK_TITLES = {"日", "一", "二", "三", "四", "五", "六"};
    private static final String[] LUNAR_MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] LUNAR_DAY_TENS = {"初", "十", "廿"};
    private static final String[] LUNAR_DAY_UNITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    private static final int ACCENT_COLOR = 0xFF1E88E5;

    private final Paint dayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint lunarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private final Map<String, String> lunarCache = new HashMap<>();
    private final int weekBarHeight;
    private final int rowHeight;

    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;
    private int curYear;
    private int curMonth;
    private int curDay;
    private int shownYear;
    private int shownMonth;
    private Calendar selected;
    private boolean weekMode;

    public CalendarView(Context context) {
        this(context, null);
    }

    /**
     * Only the framework's own attributes are read from attrs here. The library's custom XML
     * attributes, such as colours, text sizes, week start and month and week view classes, are
     * ignored. So the grid here always starts its weeks on Sunday and is always drawn by onDraw
     * below, unlike the library, where both can be configured.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        weekBarHeight = dp(32);
        rowHeight = dp(52);
        dayPaint.setTextAlign(Paint.Align.CENTER);
        dayPaint.setTextSize(sp(16));
        lunarPaint.setTextAlign(Paint.Align.CENTER);
        lunarPaint.setTextSize(sp(10));
        readToday();
        selected = create(curYear, curMonth, curDay);
        shownYear = curYear;
        shownMonth = curMonth;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int[] date = dateAtPoint(e.getX(), e.getY());
                if (date == null) {
                    return false;
                }
                select(date[0], date[1], date[2], true);
                performClick();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    page(velocityX < 0 ? 1 : -1);
                } else {
                    CalendarLayout layout = findCalendarLayout();
                    if (layout != null) {
                        if (velocityY < 0) {
                            layout.shrink();
                        } else {
                            layout.b();
                        }
                    }
                }
                return true;
            }
        });
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    /** Marks the days of the map's values; the keys are the days' toString(). */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        if (schemeDates != null) {
            for (Calendar calendar : schemeDates.values()) {
                schemes.put(calendar.toString(), calendar);
            }
        }
        invalidate();
    }

    /** Removes all day marks. */
    public void a() {
        schemes.clear();
        invalidate();
    }

    /** Selects the given day (1-based month) and shows its month. */
    public void d(int year, int month, int day) {
        select(year, month, day, false);
    }

    /** Goes back to today: shows the current month and selects today. */
    public void e() {
        readToday();
        select(curYear, curMonth, curDay, false);
    }

    /** Redraws the shown month around the selected day. */
    public void f() {
        shownYear = selected.getYear();
        shownMonth = selected.getMonth();
        requestLayout();
        invalidate();
    }

    void setWeekMode(boolean weekMode) {
        this.weekMode = weekMode;
        requestLayout();
        invalidate();
    }

    private void readToday() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = now.get(java.util.Calendar.YEAR);
        curMonth = now.get(java.util.Calendar.MONTH) + 1;
        curDay = now.get(java.util.Calendar.DAY_OF_MONTH);
    }

    private void select(int year, int month, int day, boolean isClick) {
        GregorianCalendar date = new GregorianCalendar(year, month - 1, day);
        year = date.get(java.util.Calendar.YEAR);
        month = date.get(java.util.Calendar.MONTH) + 1;
        day = date.get(java.util.Calendar.DAY_OF_MONTH);
        boolean monthChanged = year != shownYear || month != shownMonth;
        selected = create(year, month, day);
        shownYear = year;
        shownMonth = month;
        requestLayout();
        invalidate();
        if (selectListener != null) {
            selectListener.onCalendarSelect(selected, isClick);
        }
        if (monthChanged && monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    /** Pages by one month, or by one week when shrunk. */
    private void page(int direction) {
        if (weekMode) {
            select(selected.getYear(), selected.getMonth(), selected.getDay() + 7 * direction, false);
            return;
        }
        GregorianCalendar first = new GregorianCalendar(shownYear, shownMonth - 1 + direction, 1);
        int year = first.get(java.util.Calendar.YEAR);
        int month = first.get(java.util.Calendar.MONTH) + 1;
        select(year, month, year == curYear && month == curMonth ? curDay : 1, false);
    }

    private Calendar create(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setLunar(lunarText(calendar));
        return calendar;
    }

    private String lunarText(Calendar day) {
        String key = day.toString();
        String text = lunarCache.get(key);
        if (text == null) {
            ChineseCalendar chinese = new ChineseCalendar(
                    new GregorianCalendar(day.getYear(), day.getMonth() - 1, day.getDay()).getTime());
            int lunarMonth = chinese.get(ChineseCalendar.MONTH);
            int lunarDay = chinese.get(ChineseCalendar.DAY_OF_MONTH);
            if (lunarDay == 1) {
                boolean leap = chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
                text = (leap ? "闰" : "") + LUNAR_MONTHS[lunarMonth];
            } else if (lunarDay == 10 || lunarDay == 20 || lunarDay == 30) {
                text = (lunarDay == 10 ? "初" : lunarDay == 20 ? "二" : "三") + "十";
            } else {
                text = LUNAR_DAY_TENS[lunarDay / 10] + LUNAR_DAY_UNITS[lunarDay % 10 - 1];
            }
            lunarCache.put(key, text);
        }
        return text;
    }

    /** Offset of the 1st of the shown month from Sunday. */
    private int firstOffset() {
        GregorianCalendar first = new GregorianCalendar(shownYear, shownMonth - 1, 1);
        return first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
    }

    private int rowCount() {
        int days = new GregorianCalendar(shownYear, shownMonth - 1, 1)
                .getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        return (firstOffset() + days + 6) / 7;
    }

    /** Grid row of the selected day, or 0 when it is not in the shown month. */
    private int selectedRow() {
        if (selected.getYear() != shownYear || selected.getMonth() != shownMonth) {
            return 0;
        }
        return (firstOffset() + selected.getDay() - 1) / 7;
    }

    private int[] dateAt(int row, int column) {
        GregorianCalendar date = new GregorianCalendar(shownYear, shownMonth - 1,
                1 - firstOffset() + row * 7 + column);
        return new int[]{date.get(java.util.Calendar.YEAR), date.get(java.util.Calendar.MONTH) + 1,
                date.get(java.util.Calendar.DAY_OF_MONTH)};
    }

    private int[] dateAtPoint(float x, float y) {
        if (y < weekBarHeight || getWidth() == 0) {
            return null;
        }
        int shownRow = (int) ((y - weekBarHeight) / rowHeight);
        int rows = weekMode ? 1 : rowCount();
        if (shownRow >= rows) {
            return null;
        }
        int column = Math.min(6, (int) (x / (getWidth() / 7f)));
        return dateAt(weekMode ? selectedRow() : shownRow, column);
    }

    private CalendarLayout findCalendarLayout() {
        ViewParent parent = getParent();
        while (parent != null) {
            if (parent instanceof CalendarLayout) {
                return (CalendarLayout) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = weekBarHeight + rowHeight * (weekMode ? 1 : rowCount());
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(resolveSize(wanted, heightMeasureSpec), MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = getWidth() / 7f;
        dayPaint.setColor(0xFF999999);
        dayPaint.setTextSize(sp(13));
        for (int column = 0; column < 7; column++) {
            canvas.drawText(WEEK_TITLES[column], cellWidth * (column + 0.5f),
                    weekBarHeight / 2f - (dayPaint.ascent() + dayPaint.descent()) / 2f, dayPaint);
        }
        dayPaint.setTextSize(sp(16));
        int firstRow = weekMode ? selectedRow() : 0;
        int rows = weekMode ? 1 : rowCount();
        String selectedKey = selected.toString();
        for (int i = 0; i < rows; i++) {
            float top = weekBarHeight + i * rowHeight;
            float centerY = top + rowHeight / 2f;
            for (int column = 0; column < 7; column++) {
                int[] date = dateAt(firstRow + i, column);
                Calendar day = create(date[0], date[1], date[2]);
                String key = day.toString();
                float centerX = cellWidth * (column + 0.5f);
                boolean inMonth = date[1] == shownMonth;
                boolean isSelected = key.equals(selectedKey);
                boolean isToday = date[0] == curYear && date[1] == curMonth && date[2] == curDay;
                int textColor = !inMonth ? 0xFFBBBBBB : isToday ? ACCENT_COLOR : 0xFF333333;
                if (isSelected) {
                    fillPaint.setColor(ACCENT_COLOR);
                    canvas.drawCircle(centerX, centerY, Math.min(cellWidth, rowHeight) * 0.42f, fillPaint);
                    textColor = Color.WHITE;
                }
                dayPaint.setColor(textColor);
                lunarPaint.setColor(isSelected ? Color.WHITE : 0xFF999999);
                canvas.drawText(String.valueOf(date[2]), centerX, centerY - dp(2), dayPaint);
                canvas.drawText(day.getLunar(), centerX, centerY - lunarPaint.ascent() + dp(1), lunarPaint);
                if (schemes.containsKey(key)) {
                    fillPaint.setColor(isSelected ? Color.WHITE : 0xFFFF7272);
                    canvas.drawCircle(centerX, top + rowHeight - dp(5), dp(2), fillPaint);
                }
            }
        }
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value,
                getResources().getDisplayMetrics());
    }
}

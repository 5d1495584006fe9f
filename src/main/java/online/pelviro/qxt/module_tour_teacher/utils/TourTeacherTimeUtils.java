/*
 * Formats Calendar values into zero-padded text and steps a year-month pair back or forward; every
 * formatter builds on formatTwoDigits.
 */
package online.pelviro.qxt.module_tour_teacher.utils;

import java.util.Calendar;
import java.util.Locale;

public class TourTeacherTimeUtils {

    /**
     * 对单个数字（0-9）在其前面补0
     */
    public static String formatTwoDigits(int digit) {
        // 基于中文环境来对字符串格式化
        return String.format(Locale.CHINA, "%02d", digit);
    }

    /**
     * Returns hours and minutes on the 24-hour clock, so 9:05 pm gives "21:05"; a null calendar
     * gives an empty string.
     */
    public static String formatTime(Calendar calendar) {
        StringBuilder result = new StringBuilder();
        if (calendar != null) {
            result.append(formatTwoDigits(calendar.get(Calendar.HOUR_OF_DAY)));
            result.append(":");
            result.append(formatTwoDigits(calendar.get(Calendar.MINUTE)));
        }
        return result.toString();
    }

    public static String formatTimeWithSeconds(Calendar calendar) {
        StringBuilder result = new StringBuilder();
        if (calendar != null) {
            result.append(formatTwoDigits(calendar.get(Calendar.HOUR_OF_DAY)));
            result.append(":");
            result.append(formatTwoDigits(calendar.get(Calendar.MINUTE)));
            result.append(":");
            result.append(formatTwoDigits(calendar.get(Calendar.SECOND)));
        }
        return result.toString();
    }

    /**
     * Indexed by DAY_OF_WEEK minus 1, because Calendar numbers Sunday 1 through Saturday 7, so
     * Sunday maps to index 0.
     */
    public static final String[] WEEKDAYS = new String[]{"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * Produces year-MM-dd followed by the weekday in full-width brackets; Calendar months run from
     * 0 to 11, hence the +1.
     */
    public static String formatDate(Calendar calendar) {
        return calendar.get(Calendar.YEAR) + "-" + formatTwoDigits(calendar.get(Calendar.MONTH) + 1) + "-" + formatTwoDigits(calendar.get(Calendar.DAY_OF_MONTH))
                + "（" + WEEKDAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1] + "）";
    }

    /**
     * Produces the same date text as formatDate plus a space and HH:mm:ss; unlike formatDate, it
     * returns an empty string for a null calendar.
     */
    public static String formatDateTime(Calendar calendar) {
        if (calendar == null) {
            return "";
        }
        return calendar.get(Calendar.YEAR) + "-" + formatTwoDigits(calendar.get(Calendar.MONTH) + 1) + "-" + formatTwoDigits(calendar.get(Calendar.DAY_OF_MONTH))
                + "（" + WEEKDAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1] + "）"
                + " " + formatTwoDigits(calendar.get(Calendar.HOUR_OF_DAY))
                + ":" + formatTwoDigits(calendar.get(Calendar.MINUTE))
                + ":" + formatTwoDigits(calendar.get(Calendar.SECOND));
    }

    /**
     * 判断传进去参数的月份（1-12），返回上一个月份的年和月
     */
    public static int[] previousMonth(int year, int month) {
        // The year is changed only when the month wraps, so previousMonth(y, 1) returns {y - 1,
        // 12} and previousMonth(y, 5) returns {y, 4}. Months outside 1-12 pass through unchecked,
        // so month 0 gives {y, -1}.
        int prevMonth;
        if (month == 1) {
            prevMonth = 12;
            year = year - 1;
        } else {
            prevMonth = month - 1;
        }
        return new int[]{year, prevMonth};
    }

    /**
     * 判断传进去参数的月份（1-12），返回下一个月份的年和月
     */
    public static int[] nextMonth(int year, int month) {
        // Mirrors previousMonth: nextMonth(y, 12) returns {y + 1, 1} and nextMonth(y, 3) returns
        // {y, 4}.
        int nextMonth;
        if (month == 12) {
            nextMonth = 1;
            year = year + 1;
        } else {
            nextMonth = month + 1;
        }
        return new int[]{year, nextMonth};
    }


}

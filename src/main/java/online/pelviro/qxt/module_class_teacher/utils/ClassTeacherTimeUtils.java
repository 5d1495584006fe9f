/*
 * Formats Calendar times as zero-padded 24-hour text, building a start–end range from two
 * Calendars.
 */
package online.pelviro.qxt.module_class_teacher.utils;

import java.util.Calendar;
import java.util.Locale;

public class ClassTeacherTimeUtils {
    /**
     * 保证返回的是两位数
     * @param num int 正整数
     * @return String 两位数
     */
    public static String formatTwoDigits(int num) {
        // Pads to at least two digits: 7 becomes "07" and 12 stays "12". Longer values such as 123
        // print as "123", and -5 prints as "-5".
        return String.format(Locale.CHINA, "%02d", num);
    }

    /**
     * 获取格式化日期%02d:%02d - %02d:%02d字符串
     * @param calendarStart 开始时间
     * @param calendarEnd 结束日期
     * @return String %02d:%02d - %02d:%02d
     */
    public static String formatTimeRange(Calendar calendarStart, Calendar calendarEnd) {
        StringBuilder timeRange = new StringBuilder();
        // If either Calendar is null the result is an empty string, not a partial range. Example:
        // 8:05 to 9:40 gives "08:05 - 09:40". HOUR_OF_DAY keeps it 24-hour, so 14:00 prints as
        // "14:00".
        if (calendarStart != null && calendarEnd != null) {
            timeRange.append(formatTwoDigits(calendarStart.get(Calendar.HOUR_OF_DAY))).append(":")
                    .append(formatTwoDigits(calendarStart.get(Calendar.MINUTE))).append(" - ")
                    .append(formatTwoDigits(calendarEnd.get(Calendar.HOUR_OF_DAY))).append(":")
                    .append(formatTwoDigits(calendarEnd.get(Calendar.MINUTE)));
        }
        return timeRange.toString();
    }
}

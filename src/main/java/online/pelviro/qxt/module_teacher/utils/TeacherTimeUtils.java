/*
 * Formats Calendar values into the Chinese date and time strings used on teacher screens, with
 * every numeric field padded by formatTwoDigits except the year in formatDate. Each formatter
 * returns an empty string when a Calendar it needs is null rather than throwing.
 */
package online.pelviro.qxt.module_teacher.utils;

import java.util.Calendar;
import java.util.Locale;

/**
 * 说明：教师端时间显示
 */
public class TeacherTimeUtils {

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, since that field runs from 1 (Sunday) to 7
     * (Saturday).
     */
    public static String[] weekDayNames = new String[]{
            "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"
    };

    /**
     * Pads to at least two digits: 7 gives "07", 12 stays "12" and 123 stays "123".
     */
    public static String formatTwoDigits(int value) {
        return String.format(Locale.CHINA, "%02d", value);
    }

    /**
     * Chooses the branch by month and day only, ignoring the year. With both times in month 3, day
     * 5, from 09:00 to 10:30, the result is "03月05日 09:00 - 10:30". The "（今天）" marker follows the
     * date if that day is today. Otherwise both dates are written, e.g. "03月05日 09:00 -
     * 03月06日10:30".
     */
    public static String formatDateTimeRange(Calendar startTime, Calendar endTime) {
        StringBuilder builder = new StringBuilder();
        Calendar now = Calendar.getInstance();
        if (startTime != null && endTime != null) {
            if ((startTime.get(Calendar.MONTH) == endTime.get(Calendar.MONTH)) && (startTime.get(Calendar.DAY_OF_MONTH) == endTime.get(Calendar.DAY_OF_MONTH))) {
                builder.append(formatTwoDigits(startTime.get(Calendar.MONTH) + 1)).append("月").append(formatTwoDigits(startTime.get(Calendar.DAY_OF_MONTH))).append("日");
                // Unlike the branch test above, this compares the year too, so the same month and
                // day in another year gets no "（今天）".
                if (startTime.get(Calendar.YEAR) == now.get(Calendar.YEAR) && startTime.get(Calendar.MONTH) == now.get(Calendar.MONTH) && startTime.get(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH)) {
                    builder.append("（今天）");
                }
                builder.append(" ").append(formatTwoDigits(startTime.get(Calendar.HOUR_OF_DAY))).append(":").append(formatTwoDigits(startTime.get(Calendar.MINUTE))).append(" - ").append(formatTwoDigits(endTime.get(Calendar.HOUR_OF_DAY))).append(":").append(formatTwoDigits(endTime.get(Calendar.MINUTE)));

            } else {
                builder.append(formatTwoDigits(startTime.get(Calendar.MONTH) + 1)).append("月").append(formatTwoDigits(startTime.get(Calendar.DAY_OF_MONTH)))
                        .append("日").append(" ").append(formatTwoDigits(startTime.get(Calendar.HOUR_OF_DAY))).append(":").append(formatTwoDigits(startTime.get(Calendar.MINUTE)))
                        .append(" - ").append(formatTwoDigits(endTime.get(Calendar.MONTH) + 1)).append("月").append(formatTwoDigits(endTime.get(Calendar.DAY_OF_MONTH)))
                        .append("日").append(formatTwoDigits(endTime.get(Calendar.HOUR_OF_DAY))).append(":").append(formatTwoDigits(endTime.get(Calendar.MINUTE)));
            }
        }
        return builder.toString();
    }

    /**
     * Ignores the dates entirely, so a range crossing midnight renders as e.g. "23:00 - 01:00".
     */
    public static String formatTimeRange(Calendar startTime, Calendar endTime) {
        StringBuilder builder = new StringBuilder();
        if (startTime != null && endTime != null) {
            builder.append(formatTwoDigits(startTime.get(Calendar.HOUR_OF_DAY))).append(":").append(formatTwoDigits(startTime.get(Calendar.MINUTE)))
                    .append(" - ").append(formatTwoDigits(endTime.get(Calendar.HOUR_OF_DAY))).append(":").append(formatTwoDigits(endTime.get(Calendar.MINUTE)));
        }
        return builder.toString();
    }

    public static String formatTime(Calendar time) {
        StringBuilder builder = new StringBuilder();
        if (time != null) {
            builder.append(formatTwoDigits(time.get(Calendar.HOUR_OF_DAY))).append(":").append(formatTwoDigits(time.get(Calendar.MINUTE)));
        }
        return builder.toString();
    }

    /**
     * For a Tuesday in month 3, day 5, DAY_OF_WEEK is 3, so index 2 gives "<year>-03-05（星期二）"; the
     * year is not padded.
     */
    public static String formatDate(Calendar time) {
        StringBuilder builder = new StringBuilder();
        if (time != null) {
            builder.append(time.get(Calendar.YEAR)).append("-").append(formatTwoDigits(time.get(Calendar.MONTH) + 1))
                    .append("-").append(formatTwoDigits(time.get(Calendar.DAY_OF_MONTH))).append("（").append(weekDayNames[time.get(Calendar.DAY_OF_WEEK) - 1]).append("）");
        }
        return builder.toString();
    }

}

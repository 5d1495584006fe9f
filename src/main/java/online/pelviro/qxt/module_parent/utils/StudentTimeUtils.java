/*
 * Formats times and dates for display as plain strings. Calendar fields are zero-padded and joined
 * into a clock range or a full timestamp. Date-time strings are cut at the first space to keep the
 * date. Null or empty input gives an empty string.
 */
package online.pelviro.qxt.module_parent.utils;

import android.text.TextUtils;

import java.util.Calendar;
import java.util.Locale;

public class StudentTimeUtils {


    /**
     * Pads to at least two digits: 7 becomes "07", 12 stays "12" and 123 stays "123". Locale.CHINA
     * keeps the digits ASCII.
     */
    public static String formatTwoDigits(int num) {
        return String.format(Locale.CHINA, "%02d", num);
    }

    public static String formatTimeRange(final Calendar timeRangeStart, final Calendar timeRangeEnd) {
        StringBuilder timeBuilder = new StringBuilder();
        // Both ends are required, or the result is empty. A range from 9:05 to 10:30 gives "09:05
        // - 10:30"; dates and seconds are ignored.
        if (timeRangeStart != null && timeRangeEnd != null) {
            timeBuilder.append(formatTwoDigits(timeRangeStart.get(Calendar.HOUR_OF_DAY)))
                    .append(":")
                    .append(formatTwoDigits(timeRangeStart.get(Calendar.MINUTE)))
                    .append(" - ")
                    .append(formatTwoDigits(timeRangeEnd.get(Calendar.HOUR_OF_DAY)))
                    .append(":")
                    .append(formatTwoDigits(timeRangeEnd.get(Calendar.MINUTE)));
        }
        return timeBuilder.toString();
    }

    public static String formatDateOnly(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) return "";

        // Only a midnight time is cut off, keeping the part before the first space; any other time
        // is returned whole. A string that holds "00:00:00" but no space comes back unchanged.
        if(dateStr.contains("00:00:00")){
            return dateStr.split(" ")[0];
        }else{
            return dateStr;
        }
    }

    public static String formatDateTime(Calendar calendar) {
        if (calendar == null) return "";
        // Calendar.MONTH counts from 0, so 1 is added. The year is not padded, and the result
        // reads year-month-day hour:minute:second.
        return calendar.get(Calendar.YEAR) + "-" +
                formatTwoDigits(calendar.get(Calendar.MONTH) + 1) + "-" +
                formatTwoDigits(calendar.get(Calendar.DAY_OF_MONTH)) + " " +
                formatTwoDigits(calendar.get(Calendar.HOUR_OF_DAY)) + ":" +
                formatTwoDigits(calendar.get(Calendar.MINUTE)) + ":" +
                formatTwoDigits(calendar.get(Calendar.SECOND));
    }

    public static String getDatePart(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) return "";
        // Returns everything before the first space, or the whole string if it has no space.
        return dateTime.split(" ")[0];
    }



}

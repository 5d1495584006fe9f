/*
 * Parses and formats date strings with SimpleDateFormat and Calendar, always with Locale.CHINA and
 * the device's default time zone. formatDateRange parses two timestamps, either with a slash
 * pattern or through parseDateTime, and prints a compact range. The month-start helpers build the
 * first instant of a month as "yyyy-MM-dd HH:mm:ss" text. Parse failures never throw to callers:
 * they become null, an empty string, or the current time.
 */
package online.pelviro.qxt.common_base.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期处理工具类
 */
public class DateUtils {

    /**
     * 将日期段转换成格式字段。
     */
    public static String formatDateRange(String start, String end){
        // A null or empty value on either side gives "" before any parsing.
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        Date startDate = null;
        Date endDate = null;

        // Only start picks the pattern. When start has a slash, end is also parsed with slashes,
        // so a dash-style end parses to null and the result is "".
        if (start.contains("/")) {
            try {
                startDate = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA).parse(start);
            } catch (ParseException ignored) {}
            try {
                endDate = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA).parse(end);
            } catch (ParseException ignored) {}
        } else {
            startDate = DateUtils.parseDateTime(start);
            endDate = DateUtils.parseDateTime(end);
        }
        // If either side fails to parse, the whole range collapses to "".
        if (startDate == null || endDate == null) {
            return "";
        }

        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(startDate);
        int startYear = startCalendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1. No part is zero-padded.
        int startMonth = startCalendar.get(Calendar.MONTH) + 1;
        int startDay = startCalendar.get(Calendar.DAY_OF_MONTH);
        stringBuilder.append(startYear).append(".").append(startMonth).append(".").append(startDay).append(" - ");
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(endDate);
        int endYear = endCalendar.get(Calendar.YEAR);
        int endMonth = endCalendar.get(Calendar.MONTH) + 1;
        int endDay = endCalendar.get(Calendar.DAY_OF_MONTH);
        // Example: a start of 3 March and an end of 9 April in the same year Y give "Y.3.3 - 4.9".
        // If the end falls in year Y+1, the result is "Y.3.3 - (Y+1).4.9".
        if (startYear == endYear) {
            stringBuilder.append(endMonth).append(".").append(endDay);
        } else {
            stringBuilder.append(endYear).append(".").append(endMonth).append(".").append(endDay);
        }
        return stringBuilder.toString();
    }

    /**
     * 获取月份开始时间 1开头
     */
    public static String getMonthStartString(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        // The month here is one-based, so 1 becomes January. Calendar is lenient by default, so 13
        // rolls into January of year+1.
        calendar.set(Calendar.MONTH, month - 1);
        // For a Gregorian calendar the minimum DATE is 1. MILLISECOND keeps the current value, but
        // the output pattern drops it.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getMinimum(Calendar.DATE));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * 获取月份开始时间 原始 0开头
     */
    public static String getMonthStartStringRaw(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        // The month here is Calendar's zero-based value. getMonthStartStringRaw(y, m) gives the
        // same text as getMonthStartString(y, m + 1).
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getMinimum(Calendar.DATE));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * 解析 yyyy-MM-dd 格式的日期，解析失败时返回当前时间
     */
    public static Calendar parseDateToCalendar(String date) {
        // The Calendar starts at the current time and is overwritten only on a successful parse. A
        // successful parse lands on midnight, because the pattern has no time part.
        Calendar calendar = Calendar.getInstance();
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            Date parse = simpleDateFormat.parse(date);
            if (parse != null) {
                calendar.setTime(parse);
            }
        } catch (ParseException ignored) {

        }
        return calendar;
    }

    /**
     * 转换时间
     *
     * @param dateTime 格式 yyyy-MM-dd HH:mm:ss
     * @return 日期实体
     */
    public static Date parseDateTime(String dateTime) {
        Date parse = null;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            // parse(String) stops after the seconds field and ignores any trailing text. On
            // failure, null is returned.
            parse = simpleDateFormat.parse(dateTime);
        } catch (ParseException ignored) {}
        return parse;
    }
}

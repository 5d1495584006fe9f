/* Stand-in for XUtil's DateUtils (library not served by any registry): only the members this app calls. */
package com.xuexiang.xutil.data;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {
    /** "yyyy-MM-dd HH:mm", one instance per thread. */
    public static final ThreadLocal<DateFormat> a = new ThreadLocal<DateFormat>() {
        @Override
        protected DateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        }
    };

    private DateUtils() {
    }

    /** Parses the text with the format; null when it cannot be parsed. */
    public static Date string2Date(String time, DateFormat format) {
        if (time == null || format == null) {
            return null;
        }
        try {
            return format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}

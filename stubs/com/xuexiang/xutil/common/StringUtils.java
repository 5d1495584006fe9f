/* Stand-in for XUtil's StringUtils (library not served by any registry): only the members this app calls. */
package com.xuexiang.xutil.common;

import java.util.ArrayList;
import java.util.List;

public final class StringUtils {
    private StringUtils() {
    }

    /** True when the string is null or has no characters. */
    public static boolean b(String s) {
        return s == null || s.length() == 0;
    }

    /** Joins the list with the separator; a null or empty list gives "". */
    public static String c(List<String> list, String separator) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }

    /** Splits the string around the regex; a null or empty string gives an empty list. */
    public static List<String> d(String s, String regex) {
        List<String> list = new ArrayList<>();
        if (b(s)) {
            return list;
        }
        for (String part : s.split(regex)) {
            list.add(part);
        }
        return list;
    }
}

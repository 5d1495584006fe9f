/*
 * Wraps one private SharedPreferences file. Reads return the caller's default when the stored
 * value cannot be read as the requested type. Writes open a new editor each time and commit
 * synchronously, returning whether the write succeeded. put picks the setter from the value's
 * runtime type and stores anything else as text.
 */
package online.pelviro.qxt.common_base.base;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;

public class BaseSPUtil {
    /**
     * Every instance opens this same file, so values written through one instance are visible
     * through any other.
     */
    public static final String PREFS_FILE = "online.pelviro.qxt.shared_preferences";
    public SharedPreferences prefs;

    public BaseSPUtil(Context context) {
        context.getApplicationContext();
        prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
    }

    // region 获取值

    public boolean getBoolean(final String key, final boolean value) {
        boolean result;
        try {
            // SharedPreferences throws ClassCastException when the key holds another type, for
            // example a String; the catch turns that into the default.
            result = prefs.getBoolean(key, value);
        } catch (Exception e) {
            e.printStackTrace();
            result = value;
        }
        return result;
    }

    public String getString(final String key, final String value) {
        String result;
        try {
            result = prefs.getString(key, value);
        } catch (Exception e) {
            e.printStackTrace();
            result = value;
        }
        return result;
    }

    // endregion

    // region 写入值

    public boolean putBoolean2(final String key, boolean value) {
        // commit blocks until the write finishes and returns false on failure; the other setters
        // behave the same way.
        return prefs.edit().putBoolean(key, value).commit();
    }

    public boolean putString2(final String key, final String value) {
        return prefs.edit().putString(key, value).commit();
    }

    public boolean put(final String key, final Object value) {
        // Boxed types are tested in order. An Integer is kept as an int, while a Double matches
        // none of them and falls through to the text branch.
        if (value instanceof String) return prefs.edit().putString(key, (String) value).commit();
        else if (value instanceof Integer)
            return prefs.edit().putInt(key, (Integer) value).commit();
        else if (value instanceof Boolean)
            return prefs.edit().putBoolean(key, (Boolean) value).commit();
        else if (value instanceof Float)
            return prefs.edit().putFloat(key, (Float) value).commit();
        else if (value instanceof Long)
            return prefs.edit().putLong(key, (Long) value).commit();
        else {
            // 打印数组与对象
            String type;
            // Other values are stored as printed text, readable only with getString. For example,
            // put("ids", new int[]{1, 2}) stores "[1, 2]", nested Object arrays are expanded by
            // deepToString, and null stores the text "null".
            if (value == null) type = "null";
            else if (!value.getClass().isArray()) type = value.toString();
            else if (value instanceof boolean[]) type = Arrays.toString((boolean[]) value);
            else if (value instanceof byte[]) type = Arrays.toString((byte[]) value);
            else if (value instanceof char[]) type = Arrays.toString((char[]) value);
            else if (value instanceof short[]) type = Arrays.toString((short[]) value);
            else if (value instanceof int[]) type = Arrays.toString((int[]) value);
            else if (value instanceof long[]) type = Arrays.toString((long[]) value);
            else if (value instanceof float[]) type = Arrays.toString((float[]) value);
            else if (value instanceof double[]) type = Arrays.toString((double[]) value);
            else if (value instanceof Object[]) type = Arrays.deepToString((Object[]) value);
            else type = "Couldn't find a correct type for the object";

            return prefs.edit().putString(key, type).commit();
        }
    }

    // endregion

}

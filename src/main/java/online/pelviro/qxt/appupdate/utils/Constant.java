/*
 * Holds a single static, mutable base path shared across the app.
 */
package online.pelviro.qxt.appupdate.utils;

public final class Constant {
    public static String basePath;
}

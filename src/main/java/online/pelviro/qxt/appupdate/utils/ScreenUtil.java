package online.pelviro.qxt.appupdate.utils;

/**
 * 屏幕的helper
 */
public final class ScreenUtil {
}

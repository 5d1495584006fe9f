package online.pelviro.qxt.appupdate.utils;

/**
 * 运行时权限的Helper
 */
public final class PermissionUtil {
}

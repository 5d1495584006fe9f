/*
 * Declares a final class that currently has no members to call.
 */
package online.pelviro.qxt.appupdate.utils;

public final class FileUtil {
}

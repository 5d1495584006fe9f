package online.pelviro.qxt.appupdate.utils;

/**
 * 像素密度转换的工具类
 *
 */
public class DensityUtil {
}

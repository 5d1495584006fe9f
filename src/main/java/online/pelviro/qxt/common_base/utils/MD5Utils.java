package online.pelviro.qxt.common_base.utils;

/**
 * MD5 算法工具类
 *
 */
public class MD5Utils {

}

package online.pelviro.qxt.common_base.utils;

/**
 * 泛型集合操作工具类
 *
 */
public class SetUtils {

}

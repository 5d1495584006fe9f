package online.pelviro.qxt.common_base.utils;

/**
 * 模糊工具类
 */
public class PrivacyDimmerUtils {

}

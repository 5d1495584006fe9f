package online.pelviro.qxt.common_base.utils;

/**
 * 经纬度坐标转换工具类
 */
public class LngLonUtil {
    /**
     * 百度经纬度坐标系 转 国测局坐标系
     *
     * @param bd_lat 百度坐标纬度
     * @param bd_lng 百度坐标经度
     * @return double[]{lat, lng}
     */
    public static double[] bd09ToGcj02(double bd_lat, double bd_lng) {
        // 52.35987755982988 = π * 3000 / 180
        double x = bd_lng - 0.0065;
        double y = bd_lat - 0.0060;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * 52.35987755982988);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * 52.35987755982988);
        double gg_lng = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);
        // The result order is lat then lng, matching the arguments. Example: bd_lat 0.006 and
        // bd_lng 0.0065 give x = y = 0, so the result is {0, 0}.
        return new double[]{gg_lat, gg_lng};
    }

}

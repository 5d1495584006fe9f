/*
 * Declares a singleton slot, an AMap location client with its option object, and a callback
 * interface that reports either a location or an error message.
 */
package online.pelviro.qxt.common_base.utils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

/**
 * 高德定位工具类
 *
 */
public class MapUtils {

    // 单例模式
    public static MapUtils instance = null;

    // AMapLocationClient
    public AMapLocationClient locationClient = null;

    // AMapLocationClientOption
    public AMapLocationClientOption locationClientOption = null;

    // 定位回调接口
    public interface OnLocationBack {
        /**
         * Receives the location result from the AMap client.
         */
        void onLocationChanged(AMapLocation aMapLocation);

        /**
         * Receives a text description of a failed location attempt.
         */
        void onLocationError(String error);
    }

}

/*
 * Adapts AMap location updates to a MapUtils.OnLocationBack and then tears down the location
 * client kept on the shared MapUtils, so each client yields a single result. A successful fix goes
 * to onLocationChanged and any error goes to onLocationError. In both cases the client is then
 * stopped and destroyed, and its option is cleared.
 */
package app.callback;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

import online.pelviro.qxt.common_base.utils.MapUtils;

public final class LocationCallback implements AMapLocationListener {

    public final MapUtils mapUtils;

    public final MapUtils.OnLocationBack locationCallback;

    public LocationCallback(MapUtils mapUtils, MapUtils.OnLocationBack locationCallback) {
        this.mapUtils = mapUtils;
        this.locationCallback = locationCallback;
    }

    @Override
    public final void onLocationChanged(AMapLocation aMapLocation) {
        // AMap reports success as error code 0; any nonzero code is passed on only as the fixed
        // failure message, and the code itself is dropped.
        if (aMapLocation.getErrorCode() == 0) {
            locationCallback.onLocationChanged(aMapLocation);
        } else {
            locationCallback.onLocationError("定位失败");
        }
        // one-shot location: release the client after the first result
        AMapLocationClient client = mapUtils.locationClient;
        // The null check skips teardown when the client field has already been cleared. Nulling
        // both fields afterwards means the next location request has to build a fresh client.
        if (client != null) {
            client.stopLocation();
            mapUtils.locationClient.onDestroy();
            mapUtils.locationClient = null;
            mapUtils.locationClientOption = null;
        }
    }
}

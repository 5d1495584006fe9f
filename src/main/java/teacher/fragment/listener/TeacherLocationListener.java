/*
 * Location callback for the class sign-in fragment that turns each new position fix into
 * punch-card state. A failed fix only shows a toast. A changed fix is stored on the fragment and
 * compared against fragment.location to set locationReady, the range text and the background. When
 * lesson details exist and the lesson is not dated today, locationReady is then forced off.
 */
package teacher.fragment.listener;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;

import java.util.Calendar;

import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_teacher.R;
import online.pelviro.qxt.module_teacher.fragment.TeacherCourseSignInFragment;

/**
 * 功能描述：上课打卡定位监听
 */
public final class TeacherLocationListener implements AMapLocationListener {
    public final TeacherCourseSignInFragment fragment;

    public TeacherLocationListener(TeacherCourseSignInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLocationChanged(AMapLocation aMapLocation) {
        // Any non-zero error code counts as a failure and leaves the fragment's stored position
        // untouched.
        if (aMapLocation.getErrorCode() != 0) {
            XToastUtils.show2("定位失败，请退出重试");
        } else {
            double lat = aMapLocation.getLatitude();
            double lon = aMapLocation.getLongitude();
            // This is an exact comparison: a fix equal to the stored coordinates skips all updates
            // and logging.
            if ((lat != fragment.latitude)
                    || (lon != fragment.longitude)) {
                fragment.address = aMapLocation.getAddress();
                fragment.latitude = lat;
                fragment.longitude = lon;
                LatLng point = new LatLng(lat, lon);
                // A null target location counts as out of range; otherwise the straight-line
                // distance must be under 200 metres.
                if ((fragment.location != null) &&
                        (AMapUtils.calculateLineDistance(fragment.location, point) < 200)) {
                    fragment.binding.tvDistant.setText("已进入地图定位打卡范围");
                    fragment.locationReady = true;
                    fragment.binding.llPunchCardContainer.setBackgroundResource(R.drawable.bg_round_red_punch_card);
                } else {
                    fragment.binding.tvDistant.setText("未进入打卡范围");
                    fragment.locationReady = false;
                    fragment.binding.llPunchCardContainer.setBackgroundResource(R.drawable.bg_round_dark_punch_card);
                }
                // 课程不在今天时, 保持不可打卡状态.
                if (fragment.clockedInDetails != null) {
                    Calendar test = fragment.clockedInDetails.getLessonTimeB();
                    Calendar now = Calendar.getInstance();
                    // A null lesson time counts as not today. Example: for a lesson dated
                    // yesterday and 150 m away, the range check first sets locationReady true,
                    // then this check resets it to false.
                    boolean isToday = test != null
                            && test.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                            && test.get(Calendar.MONTH) == now.get(Calendar.MONTH)
                            && test.get(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH);
                    if (!isToday) {
                        fragment.locationReady = false;
                        fragment.binding.tvPunchCard.setText("不可打卡");
                        fragment.binding.llPunchCardContainer.setBackgroundResource(R.drawable.bg_round_dark_punch_card);
                    }
                }
                LogUtils.logErrorWithTag("定位", "latitude:" + lat + "  longitude:" + lon);
            }
        }
    }
}

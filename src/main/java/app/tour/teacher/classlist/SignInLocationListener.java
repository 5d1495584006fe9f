/*
 * Receives location updates for the sign-in screen and decides whether the punch-card button can
 * be used. On a successful fix that differs from the stored position, it saves the new coordinates
 * in the fragment and compares the straight-line distance to the school against 500 metres. From
 * that result it sets isLocating, the distance text and the button background. When sign data is
 * loaded, it then checks the fragment's year, month and day against today and disables punching
 * for any other day; a failed fix only shows a toast.
 */
package app.tour.teacher.classlist;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;

import java.util.Calendar;

import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_tour_teacher.R;
import online.pelviro.qxt.module_tour_teacher.fragment.TourTeacherSignInFragment;

public final class SignInLocationListener implements AMapLocationListener {
    public final TourTeacherSignInFragment fragment;
    public SignInLocationListener(TourTeacherSignInFragment f){this.fragment=f;}
    @Override
    public final void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation.getErrorCode() == 0) {
            double latitude = aMapLocation.getLatitude();
            double longitude = aMapLocation.getLongitude();
            // A fix at exactly the stored coordinates is skipped, so the UI is recomputed only
            // when the position moves.
            if (latitude != fragment.currentLatitude || longitude != fragment.currentLongitude) {
                fragment.currentLatitude = latitude;
                fragment.currentLongitude = longitude;
                // In the check below, a null schoolLatLng falls into the out-of-range branch; a
                // distance of 499.9 m enables punching, while 500 m or more does not.
                LatLng currentLatLng = new LatLng(latitude, longitude);
                // 距离
                if (fragment.schoolLatLng != null && AMapUtils.calculateLineDistance(fragment.schoolLatLng, currentLatLng) < 500) {
                    // 小于500米，可以打卡
                    fragment.binding.tvDistant.setText("已进入地图定位打卡范围");
                    fragment.isLocating = true;

                    fragment.binding.llPunchCardContainer.setBackgroundResource(R.drawable.bg_round_red_punch_card);
                } else {
                    fragment.binding.tvDistant.setText("未进入打卡范围");
                    fragment.isLocating = false;

                    fragment.binding.llPunchCardContainer.setBackgroundResource(R.drawable.bg_round_dark_punch_card);
                }
                if (fragment.inspectionSignEntity != null) {
                    // 日期
                    Calendar calendar = Calendar.getInstance();
                    // Calendar.MONTH is zero-based, hence the +1 to match fragment.month: March is
                    // 2 in Calendar and 3 in the fragment.
                    boolean isCurrentDate = calendar.get(Calendar.YEAR) == fragment.year
                            && calendar.get(Calendar.MONTH) + 1 == fragment.month
                            && calendar.get(Calendar.DAY_OF_MONTH) == fragment.day;
                    // This overrides the in-range result above, so a day other than today stays
                    // disabled even when the device is at the school.
                    if (!isCurrentDate) {
                        // 日期不等于今日，不可打卡
                        fragment.isLocating = false;
                        fragment.binding.tvPunchCard.setText("不可打卡");

                        fragment.binding.llPunchCardContainer.setBackgroundResource(R.drawable.bg_round_dark_punch_card);
                    }
                }
            }
        } else {
            // 定位失败。编码含义查看com.amap.api.location.AMapLocation类
            XToastUtils.show2("定位失败，请退出重试");
        }
    }
}

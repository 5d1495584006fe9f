/*
 * Punch-card click handler that acts only when locationReady is set; otherwise the click is
 * ignored. It builds a TeacherSignInItem from the fragment's lesson, class, converted coordinates
 * and address, and posts it with a PushCardCallTransferBack callback.
 */
package teacher.fragment.listener;

import android.view.View;

import online.pelviro.qxt.common_base.entity.TeacherSignInItem;
import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.module_teacher.fragment.PushCardCallTransferBack;
import online.pelviro.qxt.module_teacher.fragment.TeacherCourseSignInFragment;
import online.pelviro.qxt.module_teacher.http.HttpTeacherUtils;

/**
 * 功能描述：上课打卡
 */
public final class TeacherPunchCardClickListener implements View.OnClickListener {
    public final TeacherCourseSignInFragment fragment;

    public TeacherPunchCardClickListener(TeacherCourseSignInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (fragment.locationReady) {
            TeacherSignInItem item = new
                    TeacherSignInItem();
            item.setLessonID(fragment.lessonId);
            item.setOpenClassID(fragment.openClassId);
            // 高德(GCJ-02)坐标转换为百度(BD-09)坐标
            double lat = fragment.latitude;
            double lon = fragment.longitude;
            // lon is the x axis and lat the y axis. The point is put in polar form, the radius and
            // angle are nudged slightly, then it is turned back and shifted.
            double radius = Math.sin(lat * 52.35987755982988) * 2e-05 + Math.sqrt(lat * lat + lon * lon);
            double theta = Math.cos(lon * 52.35987755982988) * 3e-06 + Math.atan2(lat, lon);
            double bdLongitude = Math.cos(theta) * radius + 0.0065;
            // Element 0 is latitude and element 1 longitude. Example: lat 0, lon 0 gives radius 0
            // and theta 3e-06, so the result is lat 0.006, lon 0.0065.
            double[] bdLatLng = {Math.sin(theta) * radius + 0.006, bdLongitude};
            LogUtils.logErrorWithTag("原坐标", "高德:Latitude:" + fragment.latitude + "   Longitude:" + fragment.longitude);
            LogUtils.logErrorWithTag("新坐标", "百度:Latitude:" + bdLatLng[0] + "   Longitude:" + bdLatLng[1]);
            item.setLatitude(bdLatLng[0]);
            item.setLongitude(bdLatLng[1]);
            item.setPosition(fragment.address);
            HttpTeacherUtils.getInstance().postTeacherClockedIn(fragment.context,
                    new PushCardCallTransferBack(fragment), item);
        }
    }
}

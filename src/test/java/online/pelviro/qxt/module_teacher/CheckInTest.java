/*
 * Tests the check-in for today's lesson L0302. A sign-in record is seeded first; the test then
 * opens the lesson from the teaching tab and the check-in screen from its llPhoto5 entry. The
 * location is fed directly into the AMap listener, which is found by searching the fragment's
 * locationClient reflectively. At 500 m north of the school the punch is refused, and at 50 m it
 * is accepted and the status reads 已打卡. The statistics page then shows two lessons, two attended
 * and one early leave. locate only works after the fragment has created its client and set its
 * listener; otherwise listenerOf throws.
 */
package online.pelviro.qxt.module_teacher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.LocationManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import online.pelviro.qxt.AppRun;
import online.pelviro.qxt.common_base.adapter.MyFragmentAdapter;
import online.pelviro.qxt.module_teacher.activity.CourseInformationActivity;
import online.pelviro.qxt.module_teacher.activity.TeacherCourseSignInActivity;
import online.pelviro.qxt.module_teacher.activity.TeacherMainActivity;
import online.pelviro.qxt.module_teacher.fragment.SchoolTeachingFragment;
import online.pelviro.qxt.module_teacher.fragment.TeacherCourseSignInFragment;
import online.pelviro.qxt.module_teacher.fragment.TeacherCourseSignStatisticsFragment;

/** T8: a check-in for today's lesson, refused far from the school and taken within 200 m; the day's statistics. */
@RunWith(RobolectricTestRunner.class)
public class CheckInTest {
    /** Degrees of latitude per metre. */
    private static final double M = 1 / 111320.0;
    /**
     * The app run for the current test; setUp replaces it and tearDown stops it.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void checkInNearTheSchoolAndSeeTheDay() throws Exception {
        // today's earlier lesson, ended by a 下课 punch before its end: left early, whether or not it is over yet
        com.alibaba.fastjson.JSONObject punch = new com.alibaba.fastjson.JSONObject();
        punch.put("TeacherSignInID", "TS01");
        punch.put("TeacherID", "T01");
        punch.put("LessonID", "L0302");
        punch.put("OpenClassID", "OC03");
        punch.put("SignInDateB", server.Store.day(0) + " 15:25:00");
        punch.put("SignInDateE", server.Store.day(0) + " 16:10:00");
        punch.put("Position", "第二实验小学体育馆");
        punch.put("Count", 2);
        // The record is added to the server store before the app starts, so the app's first fetch
        // of sign-ins already includes it.
        run.server.store.list("teacherSignIns").add(punch);
        TeacherMainActivity home = TeacherRun.startHome(run, "13800000002");
        AppRun.tap(home.binding.mTabBar.getChildAt(1));
        AppRun.settle();
        SchoolTeachingFragment teaching = (SchoolTeachingFragment)
                ((MyFragmentAdapter<?>) home.binding.mViewPager.getAdapter()).getItem(1);
        TeachingTest.clickRow(teaching.binding.recyclerView, 1);
        CourseInformationActivity lesson = (CourseInformationActivity) AppRun.next();
        AppRun.settle();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        AppRun.tap(lesson.binding.llPhoto5);
        AppRun.settle();
        TeacherCourseSignInActivity screen = (TeacherCourseSignInActivity) AppRun.next();
        AppRun.settle();
        MyFragmentAdapter<?> pages = (MyFragmentAdapter<?>) screen.binding.mViewPager.getAdapter();
        TeacherCourseSignInFragment page = (TeacherCourseSignInFragment) pages.getItem(0);
        assertEquals("未打卡", page.binding.tvSchoolTimeCheck.getText().toString());

        // 500 m north is about 500 / 111320 ≈ 0.00449° of latitude, outside the range the screen
        // accepts.
        locate(page, 500);
        assertEquals("未进入打卡范围", page.binding.tvDistant.getText().toString());
        AppRun.tap(page.binding.llPunchCardContainer);
        AppRun.settle();
        // A tap outside the range leaves the status unchanged at 未打卡.
        assertEquals("未打卡", page.binding.tvSchoolTimeCheck.getText().toString());

        locate(page, 50);
        assertEquals("已进入地图定位打卡范围", page.binding.tvDistant.getText().toString());
        AppRun.tap(page.binding.llPunchCardContainer);
        AppRun.settle();
        assertEquals("已打卡", page.binding.tvSchoolTimeCheck.getText().toString());
        AppRun.screen(screen, "t8_check_in");

        AppRun.tap(screen.binding.mTabBar.getChildAt(1));
        AppRun.settle();
        TeacherCourseSignStatisticsFragment stats = (TeacherCourseSignStatisticsFragment) pages.getItem(1);
        // Two lessons are listed for the day: the seeded one that ended early and the one punched
        // just now.
        assertEquals(2, stats.adapter.getData().size());
        assertEquals("2", stats.binding.tvLessonAttendCount.getText().toString());
        assertEquals("1", stats.binding.tvLessonLeaveEarlyCount.getText().toString());
        AppRun.screen(screen, "t8_statistics");
    }

    /** The device's fix, metres north of the school, handed to the listener the code set on AMap's client. */
    static void locate(TeacherCourseSignInFragment page, double metresNorth) {
        // Only the latitude moves, by metresNorth × M degrees (50 m ≈ +0.000449°); error code 0
        // makes the fix a successful one for the listener.
        AMapLocation fix = new AMapLocation(LocationManager.GPS_PROVIDER);
        fix.setLatitude(page.location.latitude + metresNorth * M);
        fix.setLongitude(page.location.longitude);
        fix.setAddress("北京市朝阳区朝阳路1号");
        fix.setErrorCode(0);
        // Depth 0 makes listenerOf throw rather than return null when no listener is found.
        listenerOf(page.locationClient, 0).onLocationChanged(fix);
        AppRun.settle();
    }

    /**
     * A holder that is itself a listener is returned before the package filter runs, so a listener
     * from the app's own package is still found. Iterable elements are searched at the same depth.
     * Other objects are searched only if non-null, at depth 2 or less, and of a class whose name
     * starts with "com.". For those, every non-static, non-primitive field up the class chain is
     * made accessible and searched one level deeper.
     */
    private static AMapLocationListener listenerOf(Object holder, int depth) {
        if (holder instanceof AMapLocationListener) {
            return (AMapLocationListener) holder;
        }
        if (holder instanceof Iterable) {
            for (Object o : (Iterable<?>) holder) {
                AMapLocationListener found = listenerOf(o, depth);
                if (found != null) {
                    return found;
                }
            }
            return null;
        }
        if (holder == null || depth > 2 || !holder.getClass().getName().startsWith("com.")) {
            return null;
        }
        for (Class<?> c = holder.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !f.getType().isPrimitive()) {
                    try {
                        f.setAccessible(true);
                        AMapLocationListener found = listenerOf(f.get(holder), depth + 1);
                        if (found != null) {
                            return found;
                        }
                    } catch (ReflectiveOperationException | RuntimeException ignored) {
                    }
                }
            }
        }
        if (depth == 0) {
            throw new AssertionError("no location listener set on the client");
        }
        return null;
    }
}

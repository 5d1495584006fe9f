/*
 * Signs in and out at a school by feeding locations into the sign-in page's AMap client through
 * Tour.locate. Each location is placed a given number of metres north of the school's coordinates.
 * start picks school row 0 on the 巡课 tab so the sign strip can open the sign-in screen. The tests
 * check the 500 m range, the refusal of mock locations, one sign-in per school per day, and that
 * punching is closed on a past day.
 */
package online.pelviro.qxt.module_tour_teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;

import com.amap.api.maps2d.model.LatLng;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import online.pelviro.qxt.AppRun;
import online.pelviro.qxt.module_tour_teacher.activity.TourTeacherSignInActivity;
import online.pelviro.qxt.module_tour_teacher.fragment.TourClassFragment;
import online.pelviro.qxt.module_tour_teacher.fragment.TourTeacherSignInFragment;

/** TT3: signing in and out at a school by the device's location; the 500 m range, mock locations, once a day. */
@RunWith(RobolectricTestRunner.class)
public class TourSignInTest {
    /** Degrees of latitude per metre. */
    private static final double M = 1 / 111_195.0;

    private AppRun run;
    private TourClassFragment tour;

    @Before
    public void start() throws Exception {
        run = AppRun.start();
        run.saveLogin("13800000004", "Age_Pat_Teacher");
        tour = Tour.tab(Tour.home(), 0);
        // A school must be picked before the sign strip is tapped in openSignIn.
        AppRun.tap(tour.binding.rlSchoolContainer);
        Tour.pick(0);
    }

    @After
    public void stop() {
        run.stop();
    }

    /** Opens the sign-in screen from the day view's sign strip: its 打卡 page. */
    private TourTeacherSignInFragment openSignIn() {
        AppRun.tap(tour.binding.llContainerSignIn);
        TourTeacherSignInActivity screen = (TourTeacherSignInActivity) AppRun.next();
        AppRun.settle();
        // Pager item 0 of the sign-in screen is the 打卡 page.
        return (TourTeacherSignInFragment) ((FragmentPagerAdapter) screen.binding.mViewPager.getAdapter()).getItem(0);
    }

    private static void at(TourTeacherSignInFragment page, double metresNorth, boolean mock) {
        LatLng school = page.schoolLatLng;
        // Only the latitude moves, so the distance is straight north. With M at 1/111195 degrees
        // per metre, 520 m adds about 0.00468 degrees.
        Tour.locate(page.locationClient, school.latitude + metresNorth * M, school.longitude, mock);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void signInAndOutAtTheSchool() {
        TourTeacherSignInFragment page = openSignIn();
        assertEquals("到校打卡", text(page.binding.tvPunchCard));
        at(page, 0, false);
        assertEquals("已进入地图定位打卡范围", text(page.binding.tvDistant));
        AppRun.tap(page.binding.llPunchCardContainer);
        AppRun.settle();
        AppRun.screen(page.getActivity(), "tt3_signed_in");
        assertEquals("已打卡", text(page.binding.tvSchoolTimeCheck));
        assertEquals("离校打卡", text(page.binding.tvPunchCard));
        assertEquals("已打卡", text(tour.binding.tvSchoolTimeCheck));

        // On the same page, the second punch is the sign-out, which toasts and closes the screen.
        AppRun.tap(page.binding.llPunchCardContainer);
        AppRun.settle();
        assertEquals("签退成功", Tour.toast());
        assertTrue(page.getActivity().isFinishing());
        // the day strip shows the sign-out
        AppRun.screen(tour.getActivity(), "tt2_signed_out");
        assertEquals("已打卡", text(tour.binding.tvFinishClassCheck));
        TourTeacherSignInFragment again = openSignIn();
        assertEquals("已打卡", text(again.binding.tvFinishClassCheck));
        // Reopened after signing out, the page offers an update instead of a new sign-in.
        assertEquals("更新打卡", text(again.binding.tvPunchCard));
        TourTeacherSignInActivity screen = (TourTeacherSignInActivity) again.getActivity();
        AppRun.tap(screen.binding.mTabBar.getChildAt(1));
        AppRun.screen(screen, "tt4_sign_stats");
    }

    @Test
    public void punchOnlyWithin500mOfARealLocation() {
        TourTeacherSignInFragment page = openSignIn();
        // 520 m is outside the 500 m range and 480 m is inside, so neither punch nor status
        // changes until the third location. A mock location at 0 m is refused with a toast,
        // whatever the distance.
        at(page, 520, false);
        assertEquals("未进入打卡范围", text(page.binding.tvDistant));
        AppRun.tap(page.binding.llPunchCardContainer);
        AppRun.settle();
        assertEquals("未打卡", text(page.binding.tvSchoolTimeCheck));

        at(page, 0, true);
        assertEquals("定位失败，请退出重试", Tour.toast());
        AppRun.tap(page.binding.llPunchCardContainer);
        AppRun.settle();
        assertEquals("未打卡", text(page.binding.tvSchoolTimeCheck));

        at(page, 480, false);
        assertEquals("已进入地图定位打卡范围", text(page.binding.tvDistant));
        AppRun.tap(page.binding.llPunchCardContainer);
        AppRun.settle();
        assertEquals("已打卡", text(page.binding.tvSchoolTimeCheck));
    }

    @Test
    public void oneSignInPerDayAndOnlyToday() {
        TourTeacherSignInFragment first = openSignIn();
        // Both pages are open before either one punches. The second is refused by a dialog even 10
        // m from the school, so the once-a-day rule does not rest on the page's own state.
        TourTeacherSignInFragment second = openSignIn();
        at(first, 0, false);
        AppRun.tap(first.binding.llPunchCardContainer);
        AppRun.settle();
        at(second, 10, false);
        AppRun.tap(second.binding.llPunchCardContainer);
        AppRun.settle();
        Dialog refused = ShadowDialog.getLatestDialog();
        assertTrue(refused.isShowing());
        assertTrue(((TextView) refused.findViewById(R.id.tv_content)).getText().toString().contains("今天已在该学校到校打卡"));

        // Another day of the calendar: the school's sign-in page opens, but punching is closed.
        java.util.Calendar yesterday = java.util.Calendar.getInstance();
        yesterday.add(java.util.Calendar.DAY_OF_MONTH, -1);
        tour.binding.calendarView.d(yesterday.get(java.util.Calendar.YEAR), yesterday.get(java.util.Calendar.MONTH) + 1,
                yesterday.get(java.util.Calendar.DAY_OF_MONTH));
        AppRun.settle();
        // The school is picked again because changing the day clears it.
        AppRun.tap(tour.binding.rlSchoolContainer);
        Tour.pick(0);
        TourTeacherSignInFragment past = openSignIn();
        at(past, 0, false);
        assertEquals("不可打卡", text(past.binding.tvPunchCard));
    }
}

/*
 * Checks the month attendance page reached from 我的考勤 and the day detail opened from one of its
 * rows. setUp adds a single sign-in for lesson L0103 two days ago, with a begin punch at 16:05 and
 * no end punch. That one record gives the page its late count of one time, 5 minutes, and one
 * missing card. monthOfLateLesson opens the page and turns it back one month when two days ago
 * falls in the previous month. The second test also expects a tap past the current month to be
 * refused with a toast.
 */
package online.pelviro.qxt.module_teacher;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import online.pelviro.qxt.AppRun;
import online.pelviro.qxt.common_base.adapter.MyFragmentAdapter;
import online.pelviro.qxt.module_main.Device;
import online.pelviro.qxt.module_teacher.activity.TeacherDaySignDetailStatisticsActivity;
import online.pelviro.qxt.module_teacher.activity.TeacherMainActivity;
import online.pelviro.qxt.module_teacher.activity.TeacherMonthSignDetailStatisticsActivity;
import online.pelviro.qxt.module_teacher.fragment.PersonalCenterFragment;
import server.Store;

/**
 * T8: the month attendance statistics from "我的考勤" and a day's details from a row; month paging. The teacher punched
 * in for lesson L0103 (two days ago, 16:00) 5 minutes late and without the end punch.
 */
@RunWith(RobolectricTestRunner.class)
public class MonthAttendanceTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
        JSONObject punch = new JSONObject();
        punch.put("TeacherSignInID", "TS01");
        punch.put("TeacherID", "T01");
        punch.put("LessonID", "L0103");
        punch.put("OpenClassID", "OC01");
        // No SignInDateE is set, so this lesson has no end punch, which the page counts as one
        // missing card.
        punch.put("SignInDateB", Store.day(-2) + " 16:05:00");
        punch.put("Position", "第一实验小学艺术楼");
        punch.put("Count", 1);
        run.server.store.list("teacherSignIns").add(punch);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** The month page opened from the personal centre, turned back to the month of two days ago when that differs. */
    private TeacherMonthSignDetailStatisticsActivity monthOfLateLesson(Calendar late) throws Exception {
        TeacherMainActivity home = TeacherRun.startHome(run, "13800000002");
        AppRun.tap(home.binding.mTabBar.getChildAt(2));
        AppRun.settle();
        PersonalCenterFragment me = (PersonalCenterFragment)
                ((MyFragmentAdapter<?>) home.binding.mViewPager.getAdapter()).getItem(2);
        AppRun.tap(me.binding.tvMyAttendance);
        TeacherMonthSignDetailStatisticsActivity month = (TeacherMonthSignDetailStatisticsActivity) AppRun.next();
        AppRun.settle();
        if (month.month != late.get(Calendar.MONTH) + 1) {
            AppRun.tap(month.binding.ivMonthLeft);
            AppRun.settle();
        }
        return month;
    }

    private static Calendar daysAgo(int days) {
        // Subtracting from DAY_OF_MONTH lets Calendar carry the change into the month and year.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -days);
        return day;
    }

    @Test
    public void seeTheMonthAndALateDaysDetails() throws Exception {
        Calendar late = daysAgo(2);
        TeacherMonthSignDetailStatisticsActivity month = monthOfLateLesson(late);
        // The header is year-month with a zero-padded month, e.g. 2024-03.
        assertEquals(String.format("%d-%02d", late.get(Calendar.YEAR), late.get(Calendar.MONTH) + 1),
                month.binding.tvYearAndMonth.getText().toString());
        assertEquals("王芳", month.binding.tvUserName.getText().toString());
        // The punch at 16:05 against a 16:00 start is one late arrival of 5 minutes.
        assertEquals("1 次，共 5 分钟", month.binding.tvCount4.getText().toString());

        AppRun.tap(month.binding.rlContainer4);
        // Tapping a section's container shows its list of days.
        assertEquals(View.VISIBLE, month.binding.recyclerView4.getVisibility());
        TeachingTest.clickRow(month.binding.recyclerView4, 0);
        AppRun.screen(month, "t8_month");
        TeacherDaySignDetailStatisticsActivity day = (TeacherDaySignDetailStatisticsActivity) AppRun.next();
        AppRun.settle();
        assertEquals(late.get(Calendar.DAY_OF_MONTH), day.day);
        assertEquals(late.get(Calendar.MONTH) + 1, day.month);
        // The day page lists only the seeded sign-in for that day.
        assertEquals(1, day.adapter.getData().size());
        AppRun.screen(day, "t8_day");
    }

    @Test
    public void sectionsFollowTheirCountsAndTheFutureIsRefused() throws Exception {
        TeacherMonthSignDetailStatisticsActivity month = monthOfLateLesson(daysAgo(2));
        // the lessons attended are counted in lessons and coloured as a non-zero count
        assertEquals(Color.parseColor("#F01717"), month.binding.tvCount2.getCurrentTextColor());
        // the missing end punch of the late lesson is a missing card, once
        assertEquals("1 次", month.binding.tvCount3.getText().toString());
        // an open section closes again
        AppRun.tap(month.binding.rlContainer3);
        assertEquals(View.VISIBLE, month.binding.recyclerView3.getVisibility());
        AppRun.tap(month.binding.rlContainer3);
        assertEquals(View.GONE, month.binding.recyclerView3.getVisibility());

        // up to the current month, and no further
        Calendar now = Calendar.getInstance();
        // The page may have been turned back by monthOfLateLesson; one tap forward returns it to
        // the current month before the refused tap.
        if (month.month != now.get(Calendar.MONTH) + 1) {
            AppRun.tap(month.binding.ivMonthRight);
            AppRun.settle();
        }
        AppRun.tap(month.binding.ivMonthRight);
        AppRun.settle();
        assertEquals("不能选择未来的日子", Device.toast());
        // After the refusal, both the month and the year stay on the current month.
        assertEquals(now.get(Calendar.MONTH) + 1, month.month);
        assertEquals(now.get(Calendar.YEAR), month.year);
    }
}

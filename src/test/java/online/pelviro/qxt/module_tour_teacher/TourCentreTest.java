/*
 * Covers the tour teacher's 我的 tab with the screens it opens, and the 查询 tab. start saves the
 * tour-teacher login before Tour.home, so every test begins on the tour home and shares main.
 * Expected counts are tied to days counted back from today with daysAgo and sameMonth, so they
 * hold whatever the run date is, including near a month's edge.
 */
package online.pelviro.qxt.module_tour_teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import online.pelviro.qxt.AppRun;
import online.pelviro.qxt.common_base.treelist.Node;
import online.pelviro.qxt.module_tour_teacher.activity.LessonTourClassRecordActivity;
import online.pelviro.qxt.module_tour_teacher.activity.TourTeacherCourseAndLessonListActivity;
import online.pelviro.qxt.module_tour_teacher.activity.TourTeacherDaySignInDetailStatisticsActivity;
import online.pelviro.qxt.module_tour_teacher.activity.TourTeacherMainActivity;
import online.pelviro.qxt.module_tour_teacher.activity.TourTeacherSignStatisticsActivity;
import online.pelviro.qxt.module_tour_teacher.fragment.TourClassRecordFragment;
import online.pelviro.qxt.module_tour_teacher.fragment.TourPersonalCenterFragment;

/** TT4, TT6, TT7, TT8: the 我的 tab and what it opens (sign statistics, the semester's records), the 查询 tab. */
@RunWith(RobolectricTestRunner.class)
public class TourCentreTest {
    private AppRun run;
    /**
     * Set fresh in start for each test. Tour.tab reads its tab bar and pager.
     */
    private TourTeacherMainActivity main;

    @Before
    public void start() throws Exception {
        run = AppRun.start();
        // Must come before Tour.home, which casts the started screen to TourTeacherMainActivity
        // and fails if the saved login leads elsewhere.
        run.saveLogin("13800000004", "Age_Pat_Teacher");
        main = Tour.home();
    }

    @After
    public void stop() {
        run.stop();
    }

    /**
     * Calendar.add rolls the month and year over, so on March 1 a value of n = 2 gives a day in
     * February.
     */
    private static Calendar daysAgo(int n) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -n);
        return c;
    }

    /**
     * The year is compared too, since the month alone would match the same month of another year.
     */
    private static boolean sameMonth(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.MONTH) == b.get(Calendar.MONTH);
    }

    /** TT8: the teacher's name and the entries to the other screens, the account page among them. */
    @Test
    public void personalCentreShowsTheTeacherAndOpensItsEntries() {
        // Index 2 is the 我的 tab.
        TourPersonalCenterFragment me = Tour.tab(main, 2);
        assertEquals("刘洋", me.binding.tvUserName.getText().toString());
        // entries and screens are parallel. Tapping entry i must open an activity whose simple
        // name is screens[i], and a tap that opens nothing compares as null.
        View[] entries = {me.binding.tvCheckingAttendance, me.binding.tvTourClassRecord, me.binding.rlMessage,
                me.binding.rlSetting, me.binding.tvTeacherUserGuide, me.binding.tvTeacherAccount};
        String[] screens = {"TourTeacherSignStatisticsActivity", "TourTeacherCourseAndLessonListActivity",
                "MyMessageActivity", "SettingActivity", "InstructionManualActivity", "TeacherAccountActivity"};
        AppRun.screen(main, "tt8_centre");
        // Declared outside the loop so that afterwards it holds the last screen opened, the
        // account page.
        Activity screen = null;
        for (int i = 0; i < entries.length; i++) {
            AppRun.tap(entries[i]);
            screen = AppRun.next();
            assertEquals(screens[i], screen == null ? null : screen.getClass().getSimpleName());
            if (entries[i] == me.binding.rlMessage) {
                // all read in the message centre: the badge follows
                assertEquals(1, AppRun.badge(me.messageBadge));
                AppRun.settle();
                // The message screen's right title action marks all as read, and the badge goes
                // from 1 to 0.
                AppRun.tap(((online.pelviro.qxt.module_main.activity.MyMessageActivity) screen).titleBar.rightText);
                AppRun.settle();
                assertEquals(0, AppRun.badge(me.messageBadge));
            }
        }
        // the account page shows the tour teacher's own profile
        AppRun.settle();
        online.pelviro.qxt.module_teacher.activity.TeacherAccountActivity account =
                (online.pelviro.qxt.module_teacher.activity.TeacherAccountActivity) screen;
        assertEquals("刘洋", account.teacherInfo.getTeacherName());
        assertEquals("13800000004", account.teacherInfo.getTel());
    }

    /** TT4: the month's sign statistics, then one day's records on the marked calendar. */
    @Test
    public void monthStatisticsAndOneDay() {
        TourPersonalCenterFragment me = Tour.tab(main, 2);
        AppRun.tap(me.binding.tvCheckingAttendance);
        TourTeacherSignStatisticsActivity stats = (TourTeacherSignStatisticsActivity) AppRun.next();
        AppRun.settle();
        // If two days ago falls in the previous month, ivMonthLeft steps the statistics back one
        // month so that day's signs are counted.
        Calendar signed = daysAgo(2);
        if (!sameMonth(signed, Calendar.getInstance())) {
            AppRun.tap(stats.binding.ivMonthLeft);
            AppRun.settle();
        }
        // The count is 2 when five days ago falls in the same month as two days ago, and 1
        // otherwise. On the 4th, for example, five days ago is last month, so one day and one sign
        // are expected, while the school count stays at 1.
        int signs = sameMonth(signed, daysAgo(5)) ? 2 : 1;
        assertEquals("1 所", stats.binding.tvCount1.getText().toString());
        assertEquals(signs + " 天", stats.binding.tvCount2.getText().toString());
        assertEquals(signs + " 次", stats.binding.tvCount3.getText().toString());
        assertEquals(signs + " 次", stats.binding.tvCount4.getText().toString());

        AppRun.tap(stats.binding.rlContainer2);
        AppRun.settle();
        AppRun.screen(stats, "tt4_month");
        Tour.clickRow(stats.binding.recyclerView2, 0);
        TourTeacherDaySignInDetailStatisticsActivity day = (TourTeacherDaySignInDetailStatisticsActivity) AppRun.next();
        AppRun.settle();
        AppRun.screen(day, "tt4_day");
        // The chosen day's count equals signs, yet that day lists a single record.
        assertEquals(String.valueOf(signs), day.binding.tvDayCount.getText().toString());
        assertEquals(1, day.adapter.getData().size());
    }

    /** TT6: the current semester's records as school -> class -> lesson; a lesson opens its record. */
    @Test
    public void semesterRecordsAsATree() {
        TourPersonalCenterFragment me = Tour.tab(main, 2);
        AppRun.tap(me.binding.tvTourClassRecord);
        TourTeacherCourseAndLessonListActivity list = (TourTeacherCourseAndLessonListActivity) AppRun.next();
        AppRun.settle();
        AppRun.screen(list, "tt6_tree");
        // Joins the visible node names with a '/' after each one. The expected string means
        // exactly one school, one class and one lesson are visible.
        StringBuilder tree = new StringBuilder();
        for (Object node : list.adapter.visibleNodes) {
            tree.append(((Node) node).name).append('/');
        }
        assertEquals("第一实验小学/少儿美术一班/第3节/", tree.toString());
        // Row 2 is the lesson node, third in the visible order below its school and class.
        Tour.clickRow(list.binding.recyclerView, 2);
        LessonTourClassRecordActivity record = (LessonTourClassRecordActivity) AppRun.next();
        AppRun.settle();
        AppRun.screen(record, "tt6_record");
        assertEquals("课堂秩序良好，学生作品完成度高。", record.binding.tvRecord.getText().toString());
        // An existing record opens read-only, with its confirm button gone.
        assertEquals(View.GONE, record.binding.btnConfirm.getVisibility());
        // a semester without records (the first year's second term) says so
        AppRun.tap(list.titleBar.rightText);
        // The term popup is taken from the application shadow as the latest popup shown.
        PopupWindow terms = shadowOf(list.getApplication()).getLatestPopupWindow();
        View tag1 = terms.getContentView().findViewById(R.id.tv_tag1);
        View tag2 = terms.getContentView().findViewById(R.id.tv_tag2);
        AppRun.tap(tag2);
        // the chosen term is plainly marked apart from the other
        assertTrue(tag2.isSelected() && !tag1.isSelected());
        // Compares the fill colors of each tag's current background state. This requires both
        // backgrounds to resolve to a GradientDrawable, or the cast throws.
        assertNotEquals(((android.graphics.drawable.GradientDrawable) tag1.getBackground().getCurrent()).getColor().getDefaultColor(),
                ((android.graphics.drawable.GradientDrawable) tag2.getBackground().getCurrent()).getColor().getDefaultColor());
        AppRun.screen(terms.getContentView(), "tt6_terms");
        AppRun.tap(terms.getContentView().findViewById(R.id.btn_confirm));
        AppRun.settle();
        AppRun.screen(list, "tt6_empty");
        // isShown is true only if the view and all its ancestors are visible.
        assertTrue(list.binding.tvEmpty.isShown());
        assertEquals("暂无巡课记录", list.binding.tvEmpty.getText().toString());
    }

    /** TT7: the 查询 tab lists a day's lessons, for one school when one is picked; the picked day stays. */
    @Test
    public void queryTabByDateAndSchool() {
        TourClassRecordFragment query = Tour.tab(main, 1);
        // Three lessons are shown before any day or school is picked.
        assertEquals(3, query.adapter.getData().size());
        Calendar picked = daysAgo(2);
        // The calendar takes a 1-based month, while Calendar.MONTH is 0-based, hence the +1.
        query.binding.calendarView.d(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH) + 1, picked.get(Calendar.DAY_OF_MONTH));
        AppRun.settle();
        AppRun.tap(query.binding.rlSchoolContainer);
        Tour.pick(0);
        AppRun.screen(main, "tt7_query");
        assertEquals("第一实验小学", query.binding.tvSchoolName.getText().toString());
        assertEquals(1, query.adapter.getData().size());
        // Each pair is {days back, expected lesson count}. Three days ago gives 0 and today gives
        // 2, where three were shown before any pick, so the picked school still filters after each
        // date change.
        for (int[] dayAndLessons : new int[][]{{3, 0}, {0, 2}}) {
            Calendar day = daysAgo(dayAndLessons[0]);
            query.binding.calendarView.d(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
            AppRun.settle();
            assertEquals(dayAndLessons[1], query.adapter.getData().size());
        }
    }
}

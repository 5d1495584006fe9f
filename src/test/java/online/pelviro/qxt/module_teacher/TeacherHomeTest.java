/*
 * Checks the teacher home after a saved teacher login. It confirms the order of the three tabs and
 * the daily preparation list shown at start. It also checks the personal centre's name, school,
 * unread badge and the screens its four entries start. Each test uses its own AppRun, started in
 * setUp and stopped in tearDown.
 */
package online.pelviro.qxt.module_teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.xuexiang.xui.widget.textview.badge.BadgeView;

import org.robolectric.RuntimeEnvironment;


import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import online.pelviro.qxt.AppRun;
import online.pelviro.qxt.common_base.adapter.MyFragmentAdapter;
import online.pelviro.qxt.common_base.entity.LessonsExByTeacher;
import online.pelviro.qxt.module_teacher.activity.TeacherMainActivity;
import online.pelviro.qxt.module_teacher.fragment.DailyFragment;
import online.pelviro.qxt.module_teacher.fragment.DailyPreparedAndAfterClassFragment;
import online.pelviro.qxt.module_teacher.fragment.PersonalCenterFragment;
import online.pelviro.qxt.module_teacher.fragment.SchoolTeachingFragment;

/** T1: a saved teacher login starts on the teacher home with its three tabs. */
@RunWith(RobolectricTestRunner.class)
public class TeacherHomeTest {
    /**
     * Set anew before every test by setUp.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
    }

    @After
    public void tearDown() {
        // Stops the run started in setUp.
        run.stop();
    }

    @Test
    public void startsOnTheTeacherHomeWithItsTabs() throws Exception {
        TeacherMainActivity main = TeacherRun.startHome(run, "13800000002");

        // The adapter fixes both the number and the order of the tabs. The tab bar children tapped
        // below by index follow this order.
        MyFragmentAdapter<?> tabs = (MyFragmentAdapter<?>) main.binding.mViewPager.getAdapter();
        assertEquals(3, tabs.getCount());
        assertTrue(tabs.getItem(0) instanceof DailyFragment);
        assertTrue(tabs.getItem(1) instanceof SchoolTeachingFragment);
        assertTrue(tabs.getItem(2) instanceof PersonalCenterFragment);

        // 日常管理, 课前准备: today's two lessons of 王芳 (少儿美术一班 16:00, 篮球兴趣班 15:30), earliest first
        DailyFragment daily = (DailyFragment) tabs.getItem(0);
        // The preparation page is item 0 of the daily pager and is read without any tap, so this
        // is the list the home shows on start.
        DailyPreparedAndAfterClassFragment prepared = (DailyPreparedAndAfterClassFragment)
                ((MyFragmentAdapter<?>) daily.binding.viewPager.getAdapter()).getItem(0);
        List<?> lessons = prepared.adapter.getData();
        assertEquals(2, lessons.size());
        assertEquals("篮球兴趣班", ((LessonsExByTeacher) lessons.get(0)).getActiveClassName());
        assertEquals("少儿美术一班", ((LessonsExByTeacher) lessons.get(1)).getActiveClassName());

        // The third child of the tab bar selects the personal centre. The fragment read afterwards
        // is the adapter's item 2.
        AppRun.tap(main.binding.mTabBar.getChildAt(2));
        AppRun.settle();
        PersonalCenterFragment me = (PersonalCenterFragment) tabs.getItem(2);
        assertEquals("王芳", me.binding.tvUserName.getText().toString());
        assertEquals("启航艺术培训中心", me.binding.tvSchoolName.getText().toString());
    }

    /** T13: the personal centre's badge counts the unread messages; its entries open their screens. */
    @Test
    public void personalCentreBadgeAndEntries() throws Exception {
        TeacherMainActivity main = TeacherRun.startHome(run, "13800000002");
        AppRun.tap(main.binding.mTabBar.getChildAt(2));
        AppRun.settle();
        PersonalCenterFragment me = (PersonalCenterFragment)
                ((MyFragmentAdapter<?>) main.binding.mViewPager.getAdapter()).getItem(2);
        // The badge holds one unread message for this login.
        assertEquals(1, badgeNumber(me));

        // A slot stays null when a tap starts no activity, so the comparisons below report which
        // entry failed.
        String[] opened = new String[4];
        View[] entries = {me.binding.tvTeacherAccount, me.binding.rlMessage, me.binding.rlSetting,
                me.binding.tvTeacherUserGuide};
        for (int i = 0; i < entries.length; i++) {
            AppRun.tap(entries[i]);
            // getNextStartedActivity takes the intent off Robolectric's queue, so each loop
            // iteration sees only the launch caused by its own tap.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The short class name is relative to the application package, which is why the
            // expected names start with a dot.
            opened[i] = intent == null ? null : intent.getComponent().getShortClassName();
        }
        assertEquals(".module_teacher.activity.TeacherAccountActivity", opened[0]);
        assertEquals(".module_main.activity.MyMessageActivity", opened[1]);
        assertEquals(".module_main.activity.SettingActivity", opened[2]);
        assertEquals(".module_main.activity.InstructionManualActivity", opened[3]);
    }

    /**
     * Reads the count from BadgeView's private mNumber field by reflection. It throws
     * NoSuchFieldException if the library has no such field.
     */
    static int badgeNumber(PersonalCenterFragment me) throws Exception {
        java.lang.reflect.Field number = BadgeView.class.getDeclaredField("mNumber");
        number.setAccessible(true);
        return number.getInt(me.messageBadge);
    }
}

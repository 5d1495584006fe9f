package online.pelviro.qxt.module_teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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
    public void startsOnTheTeacherHomeWithItsTabs() throws Exception {
        TeacherMainActivity main = TeacherRun.startHome(run, "13800000002");

        MyFragmentAdapter<?> tabs = (MyFragmentAdapter<?>) main.binding.mViewPager.getAdapter();
        assertEquals(3, tabs.getCount());
        assertTrue(tabs.getItem(0) instanceof DailyFragment);
        assertTrue(tabs.getItem(1) instanceof SchoolTeachingFragment);
        assertTrue(tabs.getItem(2) instanceof PersonalCenterFragment);

        // 日常管理, 课前准备: today's two lessons of 王芳 (少儿美术一班 16:00, 篮球兴趣班 15:30), earliest first
        DailyFragment daily = (DailyFragment) tabs.getItem(0);
        DailyPreparedAndAfterClassFragment prepared = (DailyPreparedAndAfterClassFragment)
                ((MyFragmentAdapter<?>) daily.binding.viewPager.getAdapter()).getItem(0);
        List<?> lessons = prepared.adapter.getData();
        assertEquals(2, lessons.size());
        assertEquals("篮球兴趣班", ((LessonsExByTeacher) lessons.get(0)).getActiveClassName());
        assertEquals("少儿美术一班", ((LessonsExByTeacher) lessons.get(1)).getActiveClassName());

        main.binding.mViewPager.setCurrentItem(2);
        AppRun.settle();
        PersonalCenterFragment me = (PersonalCenterFragment) tabs.getItem(2);
        assertEquals("王芳", me.binding.tvUserName.getText().toString());
        assertEquals("启航艺术培训中心", me.binding.tvSchoolName.getText().toString());
    }
}

/*
 * Starts the app from a saved tour-teacher login and checks that it lands on
 * TourTeacherMainActivity. It then checks the home's layout: the tab bar under the pager, the
 * three tab titles, the fragment class at each pager index, and the first tab's data for today.
 * All checks read the started activity's binding after one AppRun.settle.
 */
package online.pelviro.qxt.module_tour_teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;

import com.jpeng.jptabbar.JPTabBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import online.pelviro.qxt.AppRun;
import online.pelviro.qxt.module_tour_teacher.activity.TourTeacherMainActivity;
import online.pelviro.qxt.module_tour_teacher.fragment.TourClassFragment;
import online.pelviro.qxt.module_tour_teacher.fragment.TourClassRecordFragment;
import online.pelviro.qxt.module_tour_teacher.fragment.TourPersonalCenterFragment;

/** TT1: a saved tour-teacher login starts to the tour home with its tabs 巡课 / 查询 / 我的. */
@RunWith(RobolectricTestRunner.class)
public class TourHomeTest {
    private AppRun run;

    @Before
    public void start() throws Exception {
        run = AppRun.start();
        run.saveLogin("13800000004", "Age_Pat_Teacher");
    }

    @After
    public void stop() {
        run.stop();
    }

    @Test
    public void homeShowsThreeTabs() {
        Activity home = AppRun.startApp();
        // The message shows the screen actually started, or "null" if none was.
        assertTrue(String.valueOf(home), home instanceof TourTeacherMainActivity);
        TourTeacherMainActivity main = (TourTeacherMainActivity) home;
        AppRun.settle();
        JPTabBar bar = main.binding.mTabBar;
        assertEquals(3, bar.getChildCount());
        // the tab bar stands at the bottom, under the pager, as on the other roles' homes
        assertEquals(bar.getRootView().findViewById(android.R.id.content).getHeight(), bar.getBottom());
        assertEquals(main.binding.mViewPager.getBottom(), bar.getTop());
        String[] titles = {"巡课", "查询", "我的"};
        for (int i = 0; i < 3; i++) {
            // Each tab is a ViewGroup whose second child holds the title. A different tab layout
            // breaks these casts.
            TextView title = (TextView) ((ViewGroup) bar.getChildAt(i)).getChildAt(1);
            assertEquals(titles[i], title.getText().toString());
        }
        // Pager indexes must follow the title order checked above.
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) main.binding.mViewPager.getAdapter();
        assertTrue(tabs.getItem(0) instanceof TourClassFragment);
        assertTrue(tabs.getItem(1) instanceof TourClassRecordFragment);
        assertTrue(tabs.getItem(2) instanceof TourPersonalCenterFragment);

        // 巡课 opens on today's lessons of the classes the teacher tours (seed: three today).
        TourClassFragment tour = (TourClassFragment) tabs.getItem(0);
        assertEquals(3, tour.adapter.getData().size());
        // Today's three lessons come from two schools.
        assertEquals(2, tour.schools.size());
    }
}

/*
 * Walks the 巡课 tab's day view as filters narrow it: today's three lessons, two after school row 0
 * is picked, one after class row 1 is picked. Each pick goes through Tour.pick on the open sheet.
 * The test then moves the calendar to three days ago and checks that the school filter was cleared
 * before that day's lessons loaded.
 */
package online.pelviro.qxt.module_tour_teacher;

import static org.junit.Assert.assertEquals;

import android.view.View;

import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import online.pelviro.qxt.AppRun;
import online.pelviro.qxt.module_tour_teacher.entity.InspectionLogEntity;
import online.pelviro.qxt.module_tour_teacher.fragment.TourClassFragment;

/** TT2: the day's tour lessons narrowed by school and class, with the school's sign status of the day. */
@RunWith(RobolectricTestRunner.class)
public class TourDayTest {
    private AppRun run;

    @Before
    public void start() throws Exception {
        run = AppRun.start();
        // Saved before Tour.home in the test, since the started screen depends on the saved login.
        run.saveLogin("13800000004", "Age_Pat_Teacher");
    }

    @After
    public void stop() {
        run.stop();
    }

    @Test
    public void schoolAndClassNarrowTheDay() {
        TourClassFragment tour = Tour.tab(Tour.home(), 0);
        assertEquals(3, tour.adapter.getData().size());

        AppRun.tap(tour.binding.rlSchoolContainer);
        Tour.pick(0);
        assertEquals("第一实验小学", tour.binding.tvSchoolName.getText().toString());
        assertEquals(View.VISIBLE, tour.binding.llContainerSignIn.getVisibility());
        assertEquals("未打卡", tour.binding.tvSchoolTimeCheck.getText().toString());
        assertEquals(2, tour.adapter.getData().size());
        // The picked school offers two classes, one for each of its two lessons. Class row 1 is
        // then the one expected to be 趣味编程班.
        assertEquals(2, tour.openClasses.size());

        AppRun.tap(tour.binding.rlOpenclassContainer);
        Tour.pick(1);
        AppRun.screen(tour.getActivity(), "tt2_day");
        assertEquals(1, tour.adapter.getData().size());
        InspectionLogEntity lesson = (InspectionLogEntity) tour.adapter.getData().get(0);
        assertEquals("趣味编程班", lesson.getActiveClassName());

        // another day: school and classes are reset before that day's lessons load (three days ago: one, at 阳光路小学)
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -3);
        tour.binding.calendarView.d(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
        AppRun.settle();
        // With the filter cleared, the label falls back to the placeholder text 学校.
        assertEquals("学校", tour.binding.tvSchoolName.getText().toString());
        assertEquals(1, tour.adapter.getData().size());
        assertEquals("篮球兴趣班", ((InspectionLogEntity) tour.adapter.getData().get(0)).getActiveClassName());
    }
}

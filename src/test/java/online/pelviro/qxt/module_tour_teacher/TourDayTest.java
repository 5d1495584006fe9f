package online.pelviro.qxt.module_tour_teacher;

import static org.junit.Assert.assertEquals;

import android.view.View;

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

        tour.binding.rlSchoolContainer.performClick();
        Tour.pick(0);
        assertEquals("第一实验小学", tour.binding.tvSchoolName.getText().toString());
        assertEquals(View.VISIBLE, tour.binding.llContainerSignIn.getVisibility());
        assertEquals("未打卡", tour.binding.tvSchoolTimeCheck.getText().toString());
        assertEquals(2, tour.adapter.getData().size());
        assertEquals(2, tour.openClasses.size());

        tour.binding.rlOpenclassContainer.performClick();
        Tour.pick(1);
        assertEquals(1, tour.adapter.getData().size());
        InspectionLogEntity lesson = (InspectionLogEntity) tour.adapter.getData().get(0);
        assertEquals("趣味编程班", lesson.getActiveClassName());
    }
}

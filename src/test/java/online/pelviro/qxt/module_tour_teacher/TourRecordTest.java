/*
 * Covers writing a lesson's tour record and the cases where writing is refused. start opens the 巡课
 * tab and keeps it in tour, and lesson then moves its calendar and opens the first row's
 * information screen. One test writes text and two photos, confirms, runs the upload, and checks
 * the screen and run.server.store. The other checks three refusals in order: a lesson not yet
 * begun, a day without the school sign-in, and empty text.
 */
package online.pelviro.qxt.module_tour_teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import java.util.Calendar;

import com.luck.picture.lib.config.PictureSelectionConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import online.pelviro.qxt.AppRun;
import online.pelviro.qxt.Pictures;
import online.pelviro.qxt.common_base.custom.OperationRemindDialog;
import online.pelviro.qxt.module_tour_teacher.activity.LessonInformationActivity;
import online.pelviro.qxt.module_tour_teacher.activity.LessonTourClassRecordActivity;
import online.pelviro.qxt.module_tour_teacher.fragment.TourClassFragment;

/** TT5: a lesson's information and its tour record with photos, written once after the day's sign-in and read back. */
@RunWith(RobolectricTestRunner.class)
public class TourRecordTest {
    private AppRun run;
    /**
     * Set in start, and every call to lesson moves this fragment's calendar.
     */
    private TourClassFragment tour;

    @Before
    public void start() throws Exception {
        run = AppRun.start();
        run.saveLogin("13800000004", "Age_Pat_Teacher");
        tour = Tour.tab(Tour.home(), 0);
    }

    @After
    public void stop() {
        run.stop();
    }

    /** Opens the first lesson of the day n days from today in the 巡课 day view. */
    private LessonInformationActivity lesson(int days) {
        // A negative count goes back, so -5 is five days ago. Row 0 must open a
        // LessonInformationActivity, or the cast fails.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        tour.binding.calendarView.d(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
        AppRun.settle();
        Tour.clickRow(tour.binding.recyclerView, 0);
        LessonInformationActivity info = (LessonInformationActivity) AppRun.next();
        AppRun.settle();
        return info;
    }

    private static String dialogText() {
        // Requires a dialog to be showing with a tv_content TextView, or this throws.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString();
    }

    @Test
    public void writeTheRecordWithTwoPhotosAndReadItBack() throws Exception {
        LessonInformationActivity info = lesson(-5);
        AppRun.screen(info, "tt5_info");
        // Only the prefix is checked; the rest of the text is not.
        assertTrue(info.binding.tvCourseCount.getText().toString().startsWith("第2节"));
        assertEquals("美术教室201储物柜", info.binding.tvCourseToolsPlace.getText().toString());
        AppRun.tap(info.binding.llTourClassRecord);
        LessonTourClassRecordActivity record = (LessonTourClassRecordActivity) AppRun.next();
        AppRun.settle();
        record.binding.etRecord.getEditText().setText("学生专注，作品完成。");
        // The add tile must start the picture library's picker, and the library's config allows up
        // to 9 photos.
        assertTrue(Pictures.tapAdd(record.binding.recycler).getComponent().getClassName().startsWith("com.luck.picture.lib."));
        assertEquals(9, PictureSelectionConfig.getInstance().maxSelectNum);
        Pictures.pick(2);
        AppRun.settle();
        AppRun.screen(record, "tt5_record_write");
        AppRun.tap(record.binding.btnConfirm);
        ((OperationRemindDialog) ShadowDialog.getLatestDialog()).confirmButton.performClick();
        // The upload runs before the record is read back.
        Pictures.runUpload();
        assertEquals("学生专注，作品完成。", record.binding.tvRecord.getText().toString());
        // read back: the two uploaded photos, from the server
        assertEquals(2, record.imageAdapter.getData().size());
        assertTrue(record.imageAdapter.getData().get(1).getPath().startsWith("http"));
        // split takes a regex, so the bar is escaped. Two parts means two image paths are stored
        // with the text.
        assertEquals(2, run.server.store.find("inspectionLogs", "LogText", "学生专注，作品完成。")
                .getString("LogImages").split("\\|").length);
        assertEquals(View.GONE, record.binding.btnConfirm.getVisibility());
        AppRun.screen(record, "tt5_record_read");
        // The information screen opened earlier shows the record as filled.
        assertEquals("已填写", info.binding.tvStatusTourClassRecord.getText().toString());
    }

    @Test
    public void recordOnlyAfterTheLessonBeganAndTheSignInAndNotEmpty() {
        // Two days ahead the lesson has not begun, so a dialog refuses and no screen opens.
        AppRun.tap(lesson(2).binding.llTourClassRecord);
        assertEquals("请在本节课上课后再填写巡课记录", dialogText());
        assertNull(AppRun.next());

        // Yesterday's lesson has no school sign-in, so the refusal comes from the other rule.
        AppRun.tap(lesson(-1).binding.llTourClassRecord);
        assertEquals("巡课记录需在到校考勤签到后填写", dialogText());
        assertNull(AppRun.next());

        AppRun.tap(lesson(-5).binding.llTourClassRecord);
        LessonTourClassRecordActivity record = (LessonTourClassRecordActivity) AppRun.next();
        AppRun.settle();
        AppRun.tap(record.binding.btnConfirm);
        ((OperationRemindDialog) ShadowDialog.getLatestDialog()).confirmButton.performClick();
        // An empty record is refused with a toast, and the confirm button stays visible so the
        // teacher can retry.
        AppRun.settle();
        assertEquals("巡课记录不能为空", Tour.toast());
        assertEquals(View.VISIBLE, record.binding.btnConfirm.getVisibility());
    }
}

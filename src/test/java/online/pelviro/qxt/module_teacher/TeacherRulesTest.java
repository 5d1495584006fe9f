/*
 * Checks the refusals the lesson page makes for a lesson's state. setUp logs in and starts the
 * home, and lessonPage then opens lesson pages directly from an intent. Each refusal is read from
 * the latest dialog, a toast, or the server store staying unchanged.
 */
package online.pelviro.qxt.module_teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import online.pelviro.qxt.AppRun;
import online.pelviro.qxt.module_main.Device;
import online.pelviro.qxt.module_teacher.activity.CourseAttentionsAndRequestsActivity;
import online.pelviro.qxt.module_teacher.activity.CourseInformationActivity;

/** The rules the lesson page holds. */
@RunWith(RobolectricTestRunner.class)
public class TeacherRulesTest {
    /**
     * Set anew before every test by setUp.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
        // The teacher must be logged in with the home started before lessonPage builds any lesson
        // page.
        TeacherRun.startHome(run, "13800000002");
    }

    @After
    public void tearDown() {
        // Stops the run started in setUp.
        run.stop();
    }

    /**
     * Builds the lesson page from an intent carrying the lessonId and pageType extras, with no
     * list in between. setup() takes the activity through create, start and resume before
     * settling.
     */
    private static CourseInformationActivity lessonPage(String lessonId, int pageType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseInformationActivity.class);
        intent.putExtra("lessonId", lessonId);
        intent.putExtra("pageType", pageType);
        CourseInformationActivity page = Robolectric.buildActivity(CourseInformationActivity.class, intent).setup().get();
        AppRun.settle();
        return page;
    }

    private static String latestDialogText() {
        // Reads the message of the most recent dialog. Each check must run right after the click
        // whose dialog it expects.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString();
    }

    @Test
    public void lessonPageRefusesWhatItsStateForbids() {
        // roll call and evaluation of a lesson not yet begun
        CourseInformationActivity coming = lessonPage("L0105", 2);
        // With pageType 2, roll call is requested for a lesson that has not begun.
        coming.binding.llPhoto6.performClick();
        assertEquals("当前课程还未上课，请在上课后进行点名", latestDialogText());
        CourseInformationActivity comingEvaluation = lessonPage("L0105", 1);
        comingEvaluation.binding.tvEvaluation.performClick();
        assertEquals("请在开始上课后再进行课程评价", latestDialogText());
        // the summary waits for the class's last day
        comingEvaluation.binding.tvEvaluation1.performClick();
        assertEquals("课程总评需等到结课日期后评价", latestDialogText());

        // a stopped lesson: no class, no roll call
        CourseInformationActivity stopped = lessonPage("L0106", 2);
        stopped.binding.llPhoto7.performClick();
        assertEquals("本节课已停课，无法进行上课相应操作", latestDialogText());
        AppRun.settle();
        // The refused start leaves OverClass at 0 in the store, so the stopped lesson stays
        // unchanged.
        assertEquals(0, run.server.store.find("lessonStates", "LessonID", "L0106").getIntValue("OverClass"));

        // a lesson that has begun keeps its requirement: editing it is refused
        CourseInformationActivity begun = lessonPage("L0103", 0);
        begun.binding.llCourseRequest.performClick();
        CourseAttentionsAndRequestsActivity requests = (CourseAttentionsAndRequestsActivity) AppRun.next();
        AppRun.settle();
        requests.binding.btnAddAttentions.performClick();
        // No editor is started. The refusal appears only as a toast.
        assertNull(AppRun.next());
        assertEquals("课程要求可编辑时间截止到该节课的上课前", Device.toast());
    }
}

/*
 * Drives a teacher's whole lesson under Robolectric: the lesson is picked from the home's second
 * tab, class is started, every student gets a roll-call status, the roll call is saved, and the
 * class is ended. Each step taps a view and calls AppRun.settle before reading what the tap led
 * to, and every new screen comes from AppRun.next. The saved statuses are then checked in
 * run.server.store through signIns. setUp builds a fresh AppRun for each test and tearDown stops
 * it, so no state carries from one test to the next.
 */
package online.pelviro.qxt.module_teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import online.pelviro.qxt.AppRun;
import online.pelviro.qxt.common_base.adapter.MyFragmentAdapter;
import online.pelviro.qxt.common_base.entity.LessonsExByTeacher;
import online.pelviro.qxt.common_base.entity.StudentSignInItem;
import online.pelviro.qxt.module_teacher.activity.CourseInformationActivity;
import online.pelviro.qxt.module_teacher.activity.TeacherMainActivity;
import online.pelviro.qxt.module_teacher.activity.TeacherSignStudentAttendanceActivity;
import online.pelviro.qxt.module_teacher.activity.TeacherSignStudentAttendanceModifyActivity;
import online.pelviro.qxt.module_teacher.custom.ExpandableStudentRollCallButton;
import online.pelviro.qxt.module_teacher.fragment.SchoolTeachingFragment;

/** T3-T5: a lesson of the day opened in teaching mode, class started, roll call taken and saved, class finished. */
@RunWith(RobolectricTestRunner.class)
public class TeachingTest {
    /**
     * Set in setUp and stopped in tearDown; signIns reads the saved records through it.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Scrolling alone does not bind the row. Idling the main looper lets the RecyclerView lay it
     * out, and without that findViewHolderForAdapterPosition can return null for an off-screen
     * row, so the tap would throw a NullPointerException.
     */
    static void clickRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        AppRun.tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void startClassTakeRollCallAndFinish() throws Exception {
        TeacherMainActivity home = TeacherRun.startHome(run, "13800000002");
        // Tab index 1 must match pager item 1, which is read next as the teaching fragment.
        AppRun.tap(home.binding.mTabBar.getChildAt(1));
        AppRun.settle();
        SchoolTeachingFragment teaching = (SchoolTeachingFragment)
                ((MyFragmentAdapter<?>) home.binding.mViewPager.getAdapter()).getItem(1);
        // Row 1 is checked by class name before it is tapped, so a change in the order of the
        // day's lessons fails here instead of on a later screen.
        List<?> lessons = teaching.adapter.getData();
        assertEquals("少儿美术一班", ((LessonsExByTeacher) lessons.get(1)).getActiveClassName());
        AppRun.screen(home, "t3_teaching");
        clickRow(teaching.binding.recyclerView, 1);

        CourseInformationActivity lesson = (CourseInformationActivity) AppRun.next();
        AppRun.settle();
        assertEquals(2, lesson.pageType);
        assertEquals("第4节/共6节", lesson.binding.tvCourseCount.getText().toString());
        assertEquals("开始上课", lesson.binding.tvPhoto7.getText().toString());
        AppRun.screen(lesson, "t4_lesson_teaching");

        // 开始上课: the roll call opens with every student waiting to be called
        AppRun.tap(lesson.binding.llPhoto7);
        AppRun.settle();
        // Tapping the start button must open the editable roll call, not the read-only one.
        TeacherSignStudentAttendanceModifyActivity rollCall = (TeacherSignStudentAttendanceModifyActivity) AppRun.next();
        AppRun.settle();
        assertEquals("少儿美术 少儿美术一班", rollCall.binding.tvCourseName.getText().toString());
        List<?> students = rollCall.adapter.getData();
        assertEquals(3, students.size());
        AppRun.screen(rollCall, "t5_roll_call_modify");

        // saving with a student not yet called is refused: nothing is sent
        AppRun.tap(rollCall.titleBar.rightText);
        AppRun.settle();
        // A null from AppRun.next means the refused save started no screen.
        assertEquals(null, AppRun.next());

        // present, late, absent
        int[] choices = {3, 1, 2};
        // choices[row] indexes the row's expanded button items. Row 0 taps item 3 and gets status
        // 10, row 1 taps item 1 and gets 20, row 2 taps item 2 and gets 40. The status is read
        // back from the same objects held in students, so the tap must update the adapter's items
        // in place.
        for (int row = 0; row < 3; row++) {
            ExpandableStudentRollCallButton button = rollCall.binding.recyclerView.findViewHolderForAdapterPosition(row)
                    .itemView.findViewById(R.id.publish_btn);
            AppRun.tap(button.buttonView);
            // The item views can only be tapped once the button has expanded.
            assertTrue(button.expanded);
            AppRun.tap(button.itemViews.get(choices[row]));
            assertEquals(new int[]{10, 20, 40}[row], ((StudentSignInItem) students.get(row)).getSignInStatus());
        }
        // This second save, now that every student has a status, goes through and opens the
        // read-only roll call.
        AppRun.tap(rollCall.titleBar.rightText);
        AppRun.settle();
        TeacherSignStudentAttendanceActivity readOnly = (TeacherSignStudentAttendanceActivity) AppRun.next();
        AppRun.settle();
        AppRun.screen(readOnly, "t5_roll_call");
        // the header and all three students fit the screen beside the category tag
        AppRun.tap(readOnly.binding.recyclerView.findViewHolderForAdapterPosition(2).itemView);
        // The tap on the read-only list has to leave the editable roll-call screen finishing.
        assertTrue(rollCall.isFinishing());

        // Three records are saved for the lesson, and exactly one of them has status 20, the
        // status row 1 was given.
        JSONArray saved = signIns(run, "L0104");
        assertEquals(3, saved.size());
        int late = 0;
        for (Object o : saved) {
            late += ((JSONObject) o).getIntValue("SignInStatus") == 20 ? 1 : 0;
        }
        assertEquals(1, late);

        // 下课
        AppRun.settle();
        // Once the roll call is saved, the same lesson screen offers 下课 on the button that read
        // 开始上课.
        assertEquals("下课", lesson.binding.tvPhoto7.getText().toString());
        AppRun.tap(lesson.binding.llPhoto7);
        AppRun.settle();
        // Ending the class hides the button and sets the lesson's getOverClass to 1.
        assertEquals(View.GONE, lesson.binding.llPhoto7.getVisibility());
        assertEquals(1, lesson.lesson.getOverClass());
    }

    /** The stand-in's roll-call records of a lesson. */
    static JSONArray signIns(AppRun run, String lessonId) {
        // Scans every entry of the store's "studentSignIns" list and keeps, in list order, those
        // whose LessonID equals lessonId. The result is empty when none match. lessonId must not
        // be null, because equals is called on it.
        JSONArray out = new JSONArray();
        for (Object o : run.server.store.list("studentSignIns")) {
            if (lessonId.equals(((JSONObject) o).getString("LessonID"))) {
                out.add(o);
            }
        }
        return out;
    }
}

/*
 * Runs two teacher flows end to end under Robolectric, with a fresh AppRun for each test. The
 * preparation flow picks a coming lesson from the daily list, opens its lesson page and saves a
 * class requirement. The evaluation flow picks a finished lesson, submits a lesson evaluation and
 * one evaluation for all its students, then reopens a student's evaluation to read it. Each flow
 * checks both the screens and the records in the run's server store. The static helpers dailyPage
 * and confirmLatestDialog are package-visible; TeachingPlanTest calls dailyPage to reach the same
 * lesson.
 */
package online.pelviro.qxt.module_teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import online.pelviro.qxt.AppRun;
import online.pelviro.qxt.common_base.adapter.MyFragmentAdapter;
import online.pelviro.qxt.common_base.entity.LessonsExByTeacher;
import online.pelviro.qxt.module_teacher.activity.AddAndModifyAttentionsAndRequestsActivity;
import online.pelviro.qxt.module_teacher.activity.CourseAttentionsAndRequestsActivity;
import online.pelviro.qxt.module_teacher.activity.CourseInformationActivity;
import online.pelviro.qxt.module_teacher.activity.EvaluationAfterClassActivity;
import online.pelviro.qxt.module_teacher.activity.EvaluationForLessonAfterClassActivity;
import online.pelviro.qxt.module_teacher.activity.EvaluationForStudentAfterClassActivity;
import online.pelviro.qxt.module_teacher.activity.EvaluationForStudentListAfterClassActivity;
import online.pelviro.qxt.module_teacher.activity.TeacherMainActivity;
import online.pelviro.qxt.module_teacher.fragment.DailyFragment;
import online.pelviro.qxt.module_teacher.fragment.DailyPreparedAndAfterClassFragment;

/** T2, T6: a coming lesson prepared with its requirement; T7: a finished lesson and its students evaluated. */
@RunWith(RobolectricTestRunner.class)
public class PrepareAndEvaluateTest {
    /**
     * Set anew before every test; the tests read its server.store to check what the app wrote.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
    }

    @After
    public void tearDown() {
        // Pairs with AppRun.start in setUp, so every test runs between one start and one stop.
        run.stop();
    }

    /** The daily page of the given state, showing the day today + days. */
    static DailyPreparedAndAfterClassFragment dailyPage(TeacherMainActivity home, int state, int days) {
        // The first tab of the home pager is expected to be the daily fragment; the cast fails if
        // the pager's adapter is not a MyFragmentAdapter.
        DailyFragment daily = (DailyFragment) ((MyFragmentAdapter<?>) home.binding.mViewPager.getAdapter()).getItem(0);
        // State 0 taps the first selector and any other value taps the second. The same number is
        // the page index read below, so only 0 and 1 agree: state 1 taps llSelect2 and returns
        // item 1.
        AppRun.tap(state == 0 ? daily.binding.llSelect1 : daily.binding.llSelect2);
        AppRun.endSlide(daily.binding.viewPager);
        AppRun.settle();
        DailyPreparedAndAfterClassFragment page = (DailyPreparedAndAfterClassFragment)
                ((MyFragmentAdapter<?>) daily.binding.viewPager.getAdapter()).getItem(state);
        // The target day is today plus days, so it may fall in another month or year. For example,
        // days 2 on 30 January becomes 1 February.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        // Calendar.MONTH counts from 0, so 1 is added. The 1 February example reaches the calendar
        // as (year, 2, 1).
        page.binding.calendarView.d(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
        // Settling again lets the list load the chosen day's lessons before callers read the
        // adapter.
        AppRun.settle();
        return page;
    }

    /**
     * Presses the confirm button of the dialog shown most recently. If no dialog has been shown,
     * getLatestDialog gives null and the click throws.
     */
    static void confirmLatestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_confirm).performClick();
        AppRun.settle();
    }

    @Test
    public void prepareAComingLesson() throws Exception {
        TeacherMainActivity home = TeacherRun.startHome(run, "13800000002");
        // State 0 with two days ahead gives the preparation list for a lesson that has not begun.
        DailyPreparedAndAfterClassFragment page = dailyPage(home, 0, 2);
        assertEquals(1, page.adapter.getData().size());
        assertEquals("L0105", ((LessonsExByTeacher) page.adapter.getData().get(0)).getLessonID());
        AppRun.screen(page.binding.recyclerView, "t2_daily_prepare");
        TeachingTest.clickRow(page.binding.recyclerView, 0);
        // AppRun.next is cast to the activity the row click is expected to start.
        CourseInformationActivity lesson = (CourseInformationActivity) AppRun.next();
        AppRun.settle();
        // A lesson opened from the preparation list has pageType 0. The evaluation path below
        // gives 1.
        assertEquals(0, lesson.pageType);
        assertEquals("未填写", lesson.binding.tvStatusCourseRequest.getText().toString());
        // the class is started from the teaching page only
        assertFalse(lesson.binding.llPhoto7.isShown());
        AppRun.screen(lesson, "t4_lesson_prepare");

        AppRun.tap(lesson.binding.llCourseRequest);
        CourseAttentionsAndRequestsActivity requests = (CourseAttentionsAndRequestsActivity) AppRun.next();
        AppRun.settle();
        AppRun.screen(requests, "t6_requests");
        AppRun.tap(requests.binding.btnAddAttentions);
        AddAndModifyAttentionsAndRequestsActivity edit = (AddAndModifyAttentionsAndRequestsActivity) AppRun.next();
        // The text is set directly on the field, so no typing or IME events are involved.
        edit.binding.tvCourseRequest.setContentText("带好画板和铅笔");
        AppRun.screen(edit, "t6_request_edit");
        // The title bar's right text saves the requirement. The check below expects the editor to
        // close and the store to hold the text.
        AppRun.tap(edit.titleBar.rightText);
        AppRun.settle();
        assertTrue(edit.isFinishing());
        // The requirement is read back from the lessonStates record keyed by LessonID.
        assertEquals("带好画板和铅笔", run.server.store.find("lessonStates", "LessonID", "L0105").getString("LessonRequirement"));
        // the lesson page hears of the change and shows the requirement as written
        assertEquals("已填写", lesson.binding.tvStatusCourseRequest.getText().toString());
    }

    @Test
    public void evaluateAFinishedLessonAndItsStudents() throws Exception {
        TeacherMainActivity home = TeacherRun.startHome(run, "13800000002");
        // State 1 with days -2 gives the after-class list for two days back.
        DailyPreparedAndAfterClassFragment page = dailyPage(home, 1, -2);
        assertEquals("L0103", ((LessonsExByTeacher) page.adapter.getData().get(0)).getLessonID());
        AppRun.screen(page.binding.recyclerView, "t2_daily_evaluate");
        TeachingTest.clickRow(page.binding.recyclerView, 0);
        CourseInformationActivity lesson = (CourseInformationActivity) AppRun.next();
        AppRun.settle();
        assertEquals(1, lesson.pageType);
        AppRun.screen(lesson, "t4_lesson_evaluate");

        // Evaluation opens a hub with separate entries for the lesson and for its students.
        AppRun.tap(lesson.binding.tvEvaluation);
        EvaluationAfterClassActivity hub = (EvaluationAfterClassActivity) AppRun.next();
        AppRun.screen(hub, "t7_hub");
        AppRun.tap(hub.binding.tvEvaluateLesson);
        EvaluationForLessonAfterClassActivity lessonEvaluation = (EvaluationForLessonAfterClassActivity) AppRun.next();
        AppRun.settle();
        lessonEvaluation.binding.ratingBar.setRating(5);
        lessonEvaluation.binding.etEvaluate.setContentText("课堂气氛活跃");
        AppRun.screen(lessonEvaluation, "t7_lesson_evaluation");
        AppRun.tap(lessonEvaluation.binding.btnSubmit);
        // Submitting only raises a confirmation dialog. The evaluation counts at the end depend on
        // the confirm press.
        confirmLatestDialog();
        assertTrue(lessonEvaluation.isFinishing());

        AppRun.tap(hub.binding.tvEvaluateStudent);
        EvaluationForStudentListAfterClassActivity list = (EvaluationForStudentListAfterClassActivity) AppRun.next();
        AppRun.settle();
        // The finished lesson lists three students. This number matches the student evaluations
        // counted in the store at the end.
        assertEquals(3, list.adapter.items.size());
        AppRun.screen(list, "t7_student_list");
        // Select all followed by the title bar button opens one evaluation screen for every
        // selected student.
        AppRun.tap(list.binding.tvSelectAll);
        AppRun.tap(list.titleBar.rightButton);
        EvaluationForStudentAfterClassActivity students = (EvaluationForStudentAfterClassActivity) AppRun.next();
        AppRun.settle();
        students.binding.ratingBar.setRating(4);
        students.binding.etEvaluate.setContentText("认真完成作品");
        AppRun.screen(students, "t7_student_evaluation");
        AppRun.tap(students.binding.btnSubmit);
        confirmLatestDialog();
        assertTrue(students.isFinishing());

        // the list shows the students of the seeded roll call as evaluated, and a row opens the evaluation to read
        AppRun.screen(list, "t7_student_list_evaluated");
        // Only the first row is checked for the evaluated flag; the store count below covers all
        // three.
        assertTrue(list.adapter.items.get(0).getIsEvaluate());
        AppRun.tap(list.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        EvaluationForStudentAfterClassActivity read = (EvaluationForStudentAfterClassActivity) AppRun.next();
        AppRun.settle();
        // Opened from an evaluated row, the screen is read-only and its submit button is gone.
        assertEquals(View.GONE, read.binding.btnSubmit.getVisibility());
        AppRun.screen(read, "t7_student_evaluation_read");

        // Counts the store's evaluations of L0103 by EvaluateType: 1 for the lesson and 2 for a
        // student. Records of other lessons are skipped.
        int lessonOnes = 0;
        int studentOnes = 0;
        for (Object o : run.server.store.list("teacherEvaluates")) {
            JSONObject e = (JSONObject) o;
            if ("L0103".equals(e.getString("LessonID"))) {
                lessonOnes += e.getIntValue("EvaluateType") == 1 ? 1 : 0;
                studentOnes += e.getIntValue("EvaluateType") == 2 ? 1 : 0;
            }
        }
        // One lesson record and three student records show that the single student submission
        // wrote one record per selected student.
        assertEquals(1, lessonOnes);
        assertEquals(3, studentOnes);
    }
}

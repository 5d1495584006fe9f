/*
 * Tests the lesson calendar on the main activity's page 1 and what opens from a lesson row.
 * lessonsOf selects a day and tapRow opens the row whose lesson id matches. marks reads the
 * calendar's day markers by reflection, and lessonDaysIn builds the expected markers from the
 * fixed day offsets of the seed data, so the calendar test holds on any run date. The other tests
 * rate a lesson, view the teacher's outcome photos, and save the course feelings and outcome, each
 * with two photos, checking the backend store after uploading.
 */
package online.pelviro.qxt.module_parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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
import online.pelviro.qxt.Pictures;
import online.pelviro.qxt.module_parent.activity.CourseAttainmentExperienceActivity;
import online.pelviro.qxt.module_parent.activity.CourseStudentEvaluateActivity;
import online.pelviro.qxt.module_parent.activity.LessonDetailsActivity;
import online.pelviro.qxt.module_parent.activity.LessonLearningOutcomeActivity;
import online.pelviro.qxt.module_parent.activity.StudentMainActivity;
import online.pelviro.qxt.module_parent.entity.LessonsExtensions;
import online.pelviro.qxt.module_parent.fragment.AttendClassFragment;
import server.BackendServer;

/** P4: the lesson calendar and its day markers, a lesson's details, evaluating it, the course feelings with photos, and the learning-outcome photos. */
@RunWith(RobolectricTestRunner.class)
public class LessonTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        ParentHomeTest.bindPushService();
        run = AppRun.start();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** The 上课 tab with the day daysAgo before today selected; returns its lesson rows' lessons. */
    static AttendClassFragment lessonsOf(StudentMainActivity main, int daysAgo) {
        // The tab is tapped before the page is fetched so the fragment is shown and loaded.
        AppRun.tap(main.binding.mTabBar.getChildAt(1));
        AttendClassFragment attend = ParentHomeTest.page(main, 1, AttendClassFragment.class);
        // The day is counted back from the real current date.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -daysAgo);
        attend.binding.calendarView.d(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
        AppRun.settle();
        return attend;
    }

    /**
     * Rows are matched by position: the adapter's data index is used as the layout position. A
     * lesson that is not in the data ends the test with an AssertionError naming the id.
     */
    static Activity tapRow(AttendClassFragment attend, String lessonId) {
        for (int i = 0; i < attend.adapter.getData().size(); i++) {
            if (((LessonsExtensions) attend.adapter.getData().get(i)).getLessonID().equals(lessonId)) {
                AppRun.tap(attend.binding.recyclerView.getLayoutManager().findViewByPosition(i));
                Activity next = AppRun.next();
                AppRun.settle();
                return next;
            }
        }
        throw new AssertionError("no lesson " + lessonId);
    }

    @Test
    public void calendarLessonDetailsAndEvaluation() throws Exception {
        // startApp's result is cast to the main activity, so the parent login must be saved first.
        run.saveLogin("13800000001", "Parent");
        StudentMainActivity main = (StudentMainActivity) AppRun.startApp();
        AppRun.settle();
        // two days ago 李浩 had 少儿美术 lesson 3
        AttendClassFragment attend = lessonsOf(main, 2);
        // That day holds one lesson.
        assertEquals(1, attend.adapter.getData().size());
        LessonDetailsActivity details = (LessonDetailsActivity) tapRow(attend, "L0103");
        assertEquals("第一实验小学", details.lessonInfo.getSchoolName());
        // The lesson is over and not yet evaluated, so the evaluation page accepts a new rating.
        assertEquals(1, details.lessonInfo.getOverClass());
        assertFalse(details.lessonInfo.getIsEvaluate());
        AppRun.screen(main, "p4_lesson_calendar");
        AppRun.screen(details, "p4_lesson_details");

        AppRun.tap(details.binding.rlCourseEvaluation);
        CourseStudentEvaluateActivity evaluate = (CourseStudentEvaluateActivity) AppRun.next();
        AppRun.settle();
        // all three ratings are needed
        evaluate.binding.ratingBar1.setRating(5);
        // With only the first rating set, confirm saves nothing.
        AppRun.tap(evaluate.binding.btnConfirm);
        assertNull(run.server.store.find("studentEvaluates", "LessonID", "L0103"));
        evaluate.binding.ratingBar2.setRating(4);
        evaluate.binding.ratingBar3.setRating(3);
        AppRun.screen(evaluate, "p4_lesson_evaluate");
        AppRun.tap(evaluate.binding.btnConfirm);
        Dialog ask = ParentHomeTest.shown(online.pelviro.qxt.common_base.custom.CustomTwoButtonTipDialog.class);
        // The confirmation dialog must be accepted before anything is sent.
        ask.findViewById(R.id.tv_confirm).performClick();
        AppRun.settle();
        JSONObject saved = run.server.store.find("studentEvaluates", "LessonID", "L0103");
        assertNotNull(saved);
        assertEquals("ST01", saved.getString("StudentId"));
        // The second rating bar's value, 4, is stored as ThisTeacherScore.
        assertEquals(4, saved.getIntValue("ThisTeacherScore"));
        assertTrue(evaluate.isFinishing());
    }

    @Test
    public void learningOutcomePhotosOfTheTeacherShow() throws Exception {
        run.saveLogin("13800000001", "Parent");
        StudentMainActivity main = (StudentMainActivity) AppRun.startApp();
        AppRun.settle();
        // Five days ago holds lesson L0102, which already has an outcome.
        LessonDetailsActivity details = (LessonDetailsActivity) tapRow(lessonsOf(main, 5), "L0102");
        assertTrue(details.lessonInfo.getIsOutcome());
        AppRun.tap(details.binding.rlLearningOutcome);
        LessonLearningOutcomeActivity outcome = (LessonLearningOutcomeActivity) AppRun.next();
        AppRun.settle();
        // Two comma-separated file ids give two pictures.
        assertEquals("F003,F001", outcome.studentOutcome.getOutcome());
        assertEquals(2, outcome.pictureAdapter.getData().size());
        AppRun.screen(outcome, "p4_learning_outcome");
        // editing stays false, so the page only shows the photos.
        assertFalse(outcome.editing);
    }

    /** The day markers the calendar shows: day (yyyyMMdd) -> its scheme (the number of lessons that day). */
    private static java.util.Map<String, String> marks(com.haibin.calendarview.CalendarView view) throws Exception {
        // The library keeps its markers in a private field, so reflection reads it. Each value's
        // toString is its yyyyMMdd key, and a TreeMap keeps failure messages sorted.
        java.lang.reflect.Field f = com.haibin.calendarview.CalendarView.class.getDeclaredField("schemes");
        f.setAccessible(true);
        java.util.Map<String, String> out = new java.util.TreeMap<>();
        for (Object c : ((java.util.Map<?, ?>) f.get(view)).values()) {
            out.put(c.toString(), ((com.haibin.calendarview.Calendar) c).getScheme());
        }
        return out;
    }

    /** The seeded lesson days of 李浩 (two open classes; two lessons today) that fall in the month of the given day. */
    private static java.util.Map<String, String> lessonDaysIn(Calendar month) {
        java.util.Map<String, String> out = new java.util.TreeMap<>();
        // Offsets are in days from today, and offset 0 has two lessons, so its scheme is "2" while
        // the others are "1". For example, when today is day 3 of a month, offsets -7, -6 and -5
        // fall in the month before and only count when that month is shown.
        for (int offset : new int[] {-7, -6, -5, -2, -1, 0, 1, 2, 5, 6}) {
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_MONTH, offset);
            if (day.get(Calendar.YEAR) == month.get(Calendar.YEAR) && day.get(Calendar.MONTH) == month.get(Calendar.MONTH)) {
                // Builds the yyyyMMdd key with MONTH + 1, the same form as marks reads.
                out.put(String.format("%d%02d%02d", day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1,
                        day.get(Calendar.DAY_OF_MONTH)), offset == 0 ? "2" : "1");
            }
        }
        return out;
    }

    @Test
    public void calendarMarksTheLessonDaysOfTheShownMonth() throws Exception {
        run.saveLogin("13800000001", "Parent");
        StudentMainActivity main = (StudentMainActivity) AppRun.startApp();
        AppRun.settle();
        // At start the calendar shows the current month.
        AttendClassFragment attend = ParentHomeTest.page(main, 1, AttendClassFragment.class);
        Calendar month = Calendar.getInstance();
        assertEquals(lessonDaysIn(month), marks(attend.binding.calendarView));

        // another month shown: its own lesson days only
        month.add(Calendar.MONTH, 1);
        attend.binding.calendarView.d(month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1, 1);
        AppRun.settle();
        assertEquals(lessonDaysIn(month), marks(attend.binding.calendarView));
        // Going back two from next month shows the previous month.
        month.add(Calendar.MONTH, -2);
        attend.binding.calendarView.d(month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1, 1);
        AppRun.settle();
        assertEquals(lessonDaysIn(month), marks(attend.binding.calendarView));
    }

    @Test
    public void courseFeelingsAndLearningOutcomeWithTwoPhotosEach() throws Exception {
        run.saveLogin("13800000001", "Parent");
        StudentMainActivity main = (StudentMainActivity) AppRun.startApp();
        AppRun.settle();
        LessonDetailsActivity details = (LessonDetailsActivity) tapRow(lessonsOf(main, 2), "L0103");
        AppRun.tap(details.binding.rlCourseFeelings);
        CourseAttainmentExperienceActivity feelings = (CourseAttainmentExperienceActivity) AppRun.next();
        AppRun.settle();
        // Feelings can still be written for this lesson.
        assertTrue(feelings.canModify);

        // neither text nor photos: nothing is sent
        feelings.titleBar.rightButton.performClick();
        AppRun.settle();
        // E01 is the enrolment of this lesson's course.
        assertNull(run.server.store.find("lessonsLearned", "EnrollmentID", "E01"));

        feelings.binding.etEvaluate.setContentText("孩子很喜欢画画，每节课都很期待。");
        Pictures.tapAdd(feelings.binding.recycler);
        Pictures.pick(2);
        feelings.titleBar.rightButton.performClick();
        // The record is saved only after the photos upload.
        Pictures.runUpload();
        JSONObject saved = run.server.store.find("lessonsLearned", "EnrollmentID", "E01");
        assertEquals("孩子很喜欢画画，每节课都很期待。", saved.getString("Content"));
        // Learned holds the photo ids separated by commas, one per photo.
        assertEquals(2, saved.getString("Learned").split(",").length);
        // read back from the server: the record is now changed, not added again
        assertEquals("修改", feelings.titleBar.rightButton.getText().toString());
        assertEquals(2, feelings.picAdapter.getData().size());
        AppRun.screen(feelings, "p4_course_feelings");
        // Once read back, the photos are remote paths starting with http, not the picked local
        // files.
        assertTrue(feelings.picAdapter.getData().get(0).getPath().startsWith("http"));

        // the learning outcome of the same lesson
        AppRun.tap(details.binding.rlLearningOutcome);
        LessonLearningOutcomeActivity outcome = (LessonLearningOutcomeActivity) AppRun.next();
        AppRun.settle();
        Pictures.tapAdd(outcome.binding.recycler);
        Pictures.pick(2);
        outcome.titleBar.rightButton.performClick();
        Pictures.runUpload();
        // the app writes the outcome's keys as lessonID, studentId, outcome
        JSONObject outcomeSaved = run.server.store.find("learningOutcomes", "LessonID", "L0103");
        assertEquals("ST01", outcomeSaved.getString("StudentId"));
        assertEquals(2, outcomeSaved.getString("Outcome").split(",").length);
    }
}

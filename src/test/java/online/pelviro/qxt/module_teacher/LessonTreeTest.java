/*
 * Opens 我的评价 from the personal centre, which shows the teacher's classes and their lessons as a
 * tree read through the adapter's visibleNodes. Only the class is visible at first. Clicking it
 * puts its first lesson, 第 1 节, right below it, and clicking that lesson opens the after-class
 * evaluation page for L0101.
 */
package online.pelviro.qxt.module_teacher;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import online.pelviro.qxt.AppRun;
import online.pelviro.qxt.common_base.adapter.MyFragmentAdapter;
import online.pelviro.qxt.module_teacher.activity.EvaluationAfterClassManagerActivity;
import online.pelviro.qxt.module_teacher.activity.TeacherCourseAndLessonListActivity;
import online.pelviro.qxt.module_teacher.activity.TeacherMainActivity;
import online.pelviro.qxt.module_teacher.adapter.TeacherCourseAndLessonListAdapter;
import online.pelviro.qxt.module_teacher.fragment.PersonalCenterFragment;

/** T11: my lessons as a tree of classes and their begun lessons; a lesson opens its page. */
@RunWith(RobolectricTestRunner.class)
public class LessonTreeTest {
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
    public void openALessonFromTheTree() throws Exception {
        TeacherMainActivity home = TeacherRun.startHome(run, "13800000002");
        AppRun.tap(home.binding.mTabBar.getChildAt(2));
        AppRun.settle();
        PersonalCenterFragment me = (PersonalCenterFragment)
                ((MyFragmentAdapter<?>) home.binding.mViewPager.getAdapter()).getItem(2);
        AppRun.tap(me.binding.tvMyEvaluation);
        TeacherCourseAndLessonListActivity list = (TeacherCourseAndLessonListActivity) AppRun.next();
        AppRun.settle();
        RecyclerView rows = list.binding.rvList;
        TeacherCourseAndLessonListAdapter tree = (TeacherCourseAndLessonListAdapter) rows.getAdapter();
        // A class node's name joins the course name and the class name with a space.
        assertEquals("少儿美术 少儿美术一班", tree.visibleNodes.get(0).name);

        TeachingTest.clickRow(rows, 0);
        // Expanding row 0 inserts its lessons directly after it, so the first lesson is now
        // visible node 1.
        assertEquals("第 1 节", tree.visibleNodes.get(1).name);
        AppRun.screen(list, "t11_lesson_tree");
        TeachingTest.clickRow(rows, 1);
        EvaluationAfterClassManagerActivity lesson = (EvaluationAfterClassManagerActivity) AppRun.next();
        AppRun.screen(lesson, "t11_evaluation_manager");
        // The lesson reaches the evaluation page as the lessonId string extra.
        assertEquals("L0101", lesson.getIntent().getStringExtra("lessonId"));
    }
}

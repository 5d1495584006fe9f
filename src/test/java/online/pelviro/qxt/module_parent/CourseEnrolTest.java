/*
 * Walks a logged-in parent through the 选课 tab. allCourses finds the 全部 page among the home's
 * fragments, openCourse taps one course row and returns the details activity, and confirmEnrol
 * answers the two-button question so the enrolment request goes out. The tests then read the
 * result activity that request started and the enrollments rows in the server store, including a
 * class closed for enrolment and one filled by another child while its page is open. The
 * side-panel test checks the selected tag's look and the filtered list.
 */
package online.pelviro.qxt.module_parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import online.pelviro.qxt.AppRun;
import online.pelviro.qxt.module_parent.activity.CourseApplicationResultActivity;
import online.pelviro.qxt.module_parent.activity.CourseDetailsActivity;
import online.pelviro.qxt.module_parent.activity.CourseSelectResultActivity;
import online.pelviro.qxt.module_parent.activity.StudentMainActivity;
import online.pelviro.qxt.module_parent.custom.CourseSelectPopupWindow;
import online.pelviro.qxt.module_parent.entity.ProductItem;
import online.pelviro.qxt.module_parent.fragment.CourseSelectionFragment;
import online.pelviro.qxt.module_parent.fragment.CourseSelectionTypeFragment;

/** P3: browse the 全部 courses of the after-school service, open a course, enrol and see the result. */
@RunWith(RobolectricTestRunner.class)
public class CourseEnrolTest {
    /**
     * Made fresh by setUp for each test and stopped by tearDown.
     */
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

    /** The 全部 page of the 选课 tab, with its courses loaded. */
    static CourseSelectionTypeFragment allCourses(StudentMainActivity main) {
        // Selecting page 0 builds the course pager; settle runs before the fragment manager is
        // searched for its type pages.
        ParentHomeTest.page(main, 0, CourseSelectionFragment.class);
        AppRun.settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only a CourseSelectionTypeFragment whose category dict text is 全部 counts; if none is
            // found the test fails.
            if (f instanceof CourseSelectionTypeFragment && "全部".equals(((CourseSelectionTypeFragment) f).category.getDictText())) {
                return (CourseSelectionTypeFragment) f;
            }
        }
        throw new AssertionError("no 全部 page");
    }

    /** Taps the course row of the open class and returns the details screen it opens, loaded. */
    static CourseDetailsActivity openCourse(CourseSelectionTypeFragment page, String openClassId) {
        // Searches the loaded products for the open class id; the row is scrolled into view first
        // because findViewByPosition returns null for a row that is not laid out.
        for (int i = 0; i < page.products.size(); i++) {
            ProductItem item = page.products.get(i);
            if (item.getOpenClassID().equals(openClassId)) {
                page.binding.recyclerView.scrollToPosition(i);
                AppRun.settle();
                View row = page.binding.recyclerView.getLayoutManager().findViewByPosition(i);
                AppRun.tap(row);
                // The activity started by the tap is cast to CourseDetailsActivity, so any other
                // activity fails the cast.
                Activity details = AppRun.next();
                AppRun.settle();
                return (CourseDetailsActivity) details;
            }
        }
        // Reached when no loaded product carries the id.
        throw new AssertionError("no course " + openClassId);
    }

    static void confirmEnrol(CourseDetailsActivity details) {
        // The confirm button first asks with a two-button dialog; only its confirm sends the
        // enrolment.
        AppRun.tap(details.binding.btnConfirm);
        Dialog ask = ParentHomeTest.shown(online.pelviro.qxt.common_base.custom.CustomTwoButtonTipDialog.class);
        ask.findViewById(R.id.tv_confirm).performClick();
        AppRun.settle();
    }

    @Test
    public void browseOpenCourseEnrolAndSeeResult() throws Exception {
        run.saveLogin("13800000001", "Parent");
        StudentMainActivity main = (StudentMainActivity) AppRun.startApp();
        AppRun.settle();
        CourseSelectionTypeFragment page = allCourses(main);
        // the after-school courses of the child's school: not OC03 (other school), not OC06 (holiday care)
        assertEquals(4, page.products.size());
        AppRun.screen(main, "p3_courses");

        CourseDetailsActivity details = openCourse(page, "OC04");
        assertEquals("OC04", details.openClassId);
        // OC04 is open for enrolment, so its button is on.
        assertTrue(details.binding.btnConfirm.isEnabled());
        AppRun.screen(details, "p3_course_details");
        confirmEnrol(details);

        Activity result = AppRun.next();
        assertTrue(result instanceof CourseApplicationResultActivity);
        AppRun.settle();
        AppRun.screen(result, "p3_enrol_result");
        assertEquals("恭喜你，报名成功", ((CourseApplicationResultActivity) result).binding.tvCourseResult.getText().toString());
        // The first enrollments row of OC04 must hold the child ST01 and the same id the result
        // screen carries.
        JSONObject enrolment = run.server.store.all("enrollments", "OpenClassID", "OC04").get(0);
        assertEquals("ST01", enrolment.getString("StudentID"));
        assertEquals(10, enrolment.getIntValue("PaymentStatus"));
        assertEquals(enrolment.getString("EnrollmentID"), ((CourseApplicationResultActivity) result).enrollmentId);
    }

    @Test
    public void sidePanelMarksTheChosenCategoryAndFilters() throws Exception {
        run.saveLogin("13800000001", "Parent");
        StudentMainActivity main = (StudentMainActivity) AppRun.startApp();
        AppRun.settle();
        AppRun.tap(ParentHomeTest.page(main, 0, CourseSelectionFragment.class).binding.ivCourseSelect);
        // The panel is the latest popup window shown after the filter icon tap.
        CourseSelectPopupWindow panel = (CourseSelectPopupWindow) org.robolectric.Shadows.shadowOf(
                org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // 艺术类 of 课后服务
        panel.categoryGridView.performItemClick(panel.categoryGridView.getChildAt(0), 0, 0);
        // Each grid gets the child view, its position and an id equal to the position, as an
        // adapter view item click passes them.
        panel.typeGridView.performItemClick(panel.typeGridView.getChildAt(1), 1, 1);
        AppRun.settle();
        View art = panel.categoryGridView.getChildAt(0).findViewById(R.id.tv_tag);
        assertTrue(art.isSelected());
        // a selected tag looks other than the rest
        assertTrue(art.getBackground().isStateful());
        AppRun.screen(panel.getContentView(), "p3_side_panel");
        AppRun.tap(panel.getContentView().findViewById(R.id.btn_confirm));
        // Confirming the panel opens the filter result screen, which must list two matching
        // courses.
        CourseSelectResultActivity result = (CourseSelectResultActivity) AppRun.next();
        AppRun.settle();
        assertEquals(2, result.products.size());
        AppRun.screen(result, "p3_filter_result");
    }

    @Test
    public void closedCourseCannotBeEnrolledAndRefusalShowsOnResultPage() throws Exception {
        run.saveLogin("13800000001", "Parent");
        StudentMainActivity main = (StudentMainActivity) AppRun.startApp();
        AppRun.settle();
        CourseSelectionTypeFragment page = allCourses(main);

        // enrolment period over: the button says so and is off
        CourseDetailsActivity closed = openCourse(page, "OC01");
        // OC01's enrolment period is over, so its button is off and reads 停止报名.
        assertFalse(closed.binding.btnConfirm.isEnabled());
        assertEquals("停止报名", closed.binding.btnConfirm.getText().toString());

        // the last place of OC05 goes to another child while the page is open: the server's refusal is shown
        CourseDetailsActivity last = openCourse(page, "OC05");
        assertTrue(last.binding.btnConfirm.isEnabled());
        // A row for another child, ST04, is added to the store after the details loaded, so the
        // button is still on but the server refuses when the request arrives.
        JSONObject other = new JSONObject();
        other.put("EnrollmentID", "E99");
        other.put("StudentID", "ST04");
        other.put("OpenClassID", "OC05");
        run.server.store.list("enrollments").add(other);
        confirmEnrol(last);
        CourseApplicationResultActivity result = (CourseApplicationResultActivity) AppRun.next();
        AppRun.settle();
        // The refusal text appears on the result screen and errorStr is set.
        assertEquals("报名人数已满", result.binding.tvCourseResult.getText().toString());
        assertNotNull(result.errorStr);
    }
}

/*
 * Tests the my-courses pages by status and the order pages by status. It also holds helpers used
 * by the other test classes. home logs in as a parent and starts the app, current shows a view
 * pager page and returns its fragment, toastText and text read the latest toast, and
 * underlineBelowWord checks where the tab underline sits. The tests enrol or pay through
 * PayRefundTest helpers, then check the lists, the read-only course details, cancelling an unpaid
 * order and the refusal to cancel a paid one.
 */
package online.pelviro.qxt.module_parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import online.pelviro.qxt.AppRun;
import online.pelviro.qxt.module_parent.activity.CourseDetailsActivity;
import online.pelviro.qxt.module_parent.activity.MyCourseActivity;
import online.pelviro.qxt.module_parent.activity.StudentMainActivity;
import online.pelviro.qxt.module_parent.activity.StudentOrderActivity;
import online.pelviro.qxt.module_parent.activity.StudentOrderDetailsActivity;
import online.pelviro.qxt.module_parent.fragment.MyCourseTypeFragment;
import online.pelviro.qxt.module_parent.fragment.PersonalCenterFragment;
import online.pelviro.qxt.module_parent.fragment.StudentOrderFragment;

/** P5: my courses by status; P6: the orders by status. */
@RunWith(RobolectricTestRunner.class)
public class MyCourseOrderTest {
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

    /**
     * Saves the phone and role before startApp so the app opens the parent's main activity, then
     * settles it.
     */
    static StudentMainActivity home(AppRun run) throws Exception {
        run.saveLogin("13800000001", "Parent");
        StudentMainActivity main = (StudentMainActivity) AppRun.startApp();
        AppRun.settle();
        return main;
    }

    /** The fragment of the type shown at the view pager's current page. */
    static <T extends Fragment> T current(FragmentActivity a, androidx.viewpager.widget.ViewPager pager, Class<T> type, int index) {
        // The page is shown without scrolling and settled before the adapter is asked for its
        // item. A page holding another fragment type fails in type.cast with ClassCastException.
        pager.setCurrentItem(index, false);
        AppRun.settle();
        Fragment f = (Fragment) pager.getAdapter().instantiateItem(pager, index);
        return type.cast(f);
    }

    /** The text of the last toast (XToast shows its text in a custom view). */
    static String toastText() {
        // A missing toast makes getLatestToast return null, and getView then throws, so a test
        // expecting a toast fails here.
        return text(org.robolectric.shadows.ShadowToast.getLatestToast().getView());
    }

    /**
     * Depth-first search for the first TextView with non-empty text. For example, a group holding
     * an empty TextView and then a TextView with text returns the second. null when there is none.
     */
    static String text(View v) {
        if (v instanceof android.widget.TextView) {
            return ((android.widget.TextView) v).getText().toString();
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                String t = text(g.getChildAt(i));
                if (t != null && !t.isEmpty()) {
                    return t;
                }
            }
        }
        return null;
    }

    @Test
    public void myCoursesByStatusOpenReadOnlyDetails() throws Exception {
        StudentMainActivity main = home(run);
        // Both courses are paid so they count as started courses.
        PayRefundTest.paidLate(run, main, "OC01");
        PayRefundTest.paidLate(run, main, "OC02");
        AppRun.tap(main.binding.mTabBar.getChildAt(2));
        PersonalCenterFragment me = ParentHomeTest.page(main, 2, PersonalCenterFragment.class);
        AppRun.tap(me.binding.llMyCourse);
        MyCourseActivity courses = (MyCourseActivity) AppRun.next();
        AppRun.settle();
        // Four status pages.
        assertEquals(4, courses.binding.viewPager.getAdapter().getCount());

        // Page 1 lists none and page 2 lists both paid courses, OC01 first.
        MyCourseTypeFragment notStarted = current(courses, courses.binding.viewPager, MyCourseTypeFragment.class, 1);
        assertEquals(0, notStarted.courseList.size());
        MyCourseTypeFragment started = current(courses, courses.binding.viewPager, MyCourseTypeFragment.class, 2);
        assertEquals(2, started.courseList.size());
        assertEquals("OC01", started.courseList.get(0).getOpenClassID());
        AppRun.screen(courses, "p5_my_courses_started");
        underlineBelowWord(courses.binding.tabLayout);

        AppRun.tap(started.binding.recyclerView.getLayoutManager().findViewByPosition(0));
        CourseDetailsActivity details = (CourseDetailsActivity) AppRun.next();
        AppRun.settle();
        // Opened from the course list, the details are in show-only mode.
        assertEquals("OC01", details.openClassId);
        assertTrue(details.isOnlyShow);
        // read-only: the whole bottom bar, the enrol button with it, is hidden
        assertTrue(!details.binding.btnConfirm.isShown());
        AppRun.screen(details, "p5_course_read_only");

        // 已开课 of the 我的 tab: the same courses, and a way to the lesson calendar
        AppRun.tap(me.binding.llStart);
        // The started entry of the personal centre lists the same two courses.
        online.pelviro.qxt.module_parent.activity.MyCourseTypeActivity type =
                (online.pelviro.qxt.module_parent.activity.MyCourseTypeActivity) AppRun.next();
        AppRun.settle();
        assertEquals(2, type.courseList.size());
        AppRun.screen(type, "p5_my_course_type");
        // The extra's default is false, so an intent without it fails the check.
        AppRun.tap(type.binding.tvCourse);
        assertTrue(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getBooleanExtra("isShowPage2", false));
    }

    /** The tab bar's underline (3dp high, 4dp above its bottom) runs below the selected tab's word. */
    static void underlineBelowWord(online.pelviro.qxt.common_base.custom.ImgTabLayout tabs) {
        android.widget.TextView tab = (android.widget.TextView) tabs.tabContainer.getChildAt(tabs.selectedPosition);
        float density = tabs.getResources().getDisplayMetrics().density;
        // 7 dp is the 3 dp line plus the 4 dp gap above the bottom. At density 2 that is 14 px, so
        // the bottom of the word's glyphs must sit at least 14 px above the layout's bottom.
        assertTrue(tab.getBaseline() + tab.getPaint().descent() <= tabs.getHeight() - 7 * density);
    }

    @Test
    public void enrolledCourseIsListedAsUnpaidOrder() throws Exception {
        StudentMainActivity main = home(run);
        PayRefundTest.enrol(main, "OC04");
        StudentOrderActivity orders = PayRefundTest.orders(main);
        StudentOrderFragment all = current(orders, orders.binding.viewPager, StudentOrderFragment.class, 0);
        AppRun.screen(orders, "p6_orders_all");
        underlineBelowWord(orders.binding.tabLayout);
        // All orders: the two seeded enrolments plus OC04.
        assertEquals(3, all.orderList.size());
        // the seeded enrolments are unpaid too
        StudentOrderFragment unpaid = current(orders, orders.binding.viewPager, StudentOrderFragment.class, 1);
        assertEquals(3, unpaid.orderList.size());
        // OC04 is third, with PaymentStatus 10.
        assertEquals("OC04", unpaid.orderList.get(2).getOpenClassID());
        assertEquals(10, unpaid.orderList.get(2).getPaymentStatus());

        // P6: the unpaid order's details, then cancel it: it moves to 已取消
        StudentOrderDetailsActivity details2 = PayRefundTest.details(unpaid, "OC04");
        // An unpaid order shows the payment layout and hides the paid one.
        assertEquals(View.VISIBLE, details2.binding.layoutOrderObligationDetails.llOrderObligationDetails.getVisibility());
        assertEquals(View.GONE, details2.binding.layoutOrderAlreadyPayDetails.llOrderAlreadyPayDetails.getVisibility());
        // Cancelling finishes the details and the unpaid list shrinks from 3 to 2.
        AppRun.tap(details2.binding.layoutOrderObligationDetails.rbCancel);
        AppRun.settle();
        assertTrue(details2.isFinishing());
        assertEquals(2, unpaid.orderList.size());
        // Page 4 holds the cancelled order with EnrollmentStatus 20.
        StudentOrderFragment cancelled = current(orders, orders.binding.viewPager, StudentOrderFragment.class, 4);
        AppRun.screen(orders, "p6_orders_cancelled");
        assertEquals(1, cancelled.orderList.size());
        assertEquals(20, cancelled.orderList.get(0).getEnrollmentStatus());
        AppRun.tap(cancelled.binding.recyclerView.getLayoutManager().findViewByPosition(0));
        AppRun.settle();
        // The cancelled order's details open from its row.
        AppRun.screen(AppRun.next(), "p6_order_cancelled");
    }

    @Test
    public void paidOrderCannotBeCancelled() throws Exception {
        StudentMainActivity main = home(run);
        PayRefundTest.enrol(main, "OC04");
        StudentOrderActivity orders = PayRefundTest.paidOrder(run, main, "OC04");
        // Page 2 lists the one paid order.
        StudentOrderFragment paid = current(orders, orders.binding.viewPager, StudentOrderFragment.class, 2);
        AppRun.screen(orders, "p6_orders_paid");
        assertEquals(1, paid.orderList.size());
        StudentOrderDetailsActivity details = PayRefundTest.details(paid, "OC04");
        assertEquals(View.VISIBLE, details.binding.layoutOrderAlreadyPayDetails.llOrderAlreadyPayDetails.getVisibility());
        assertEquals(View.GONE, details.binding.layoutOrderObligationDetails.llOrderObligationDetails.getVisibility());
        // the server refuses to cancel a paid enrolment even if asked
        details.binding.layoutOrderObligationDetails.rbCancel.performClick();
        AppRun.settle();
        assertEquals("已付款的订单不能取消", toastText());
        // The refusal only shows a toast; the details stay open.
        assertTrue(!details.isFinishing());
    }
}

/*
 * Robolectric tests that drive the parent app from the 我的 tab to the orders screen, an order's
 * details, the pay desk and the refund screens, while reading and changing the server data in
 * run.server.store. The static helpers chain together: orders() opens the orders screen, details()
 * opens one order, desk() opens the pay desk from an unpaid order, pay() picks a pay type and
 * confirms, and paidOrder() and paidLate() go on to a paid order. Each test first rebinds the push
 * service and starts a fresh AppRun, and stops it afterwards. ParentHomeTest, MyCourseOrderTest
 * and CourseEnrolTest supply the page, dialog, home, toast and enrolment helpers.
 */
package online.pelviro.qxt.module_parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import online.pelviro.qxt.AppRun;
import online.pelviro.qxt.Pictures;
import online.pelviro.qxt.common_base.custom.CustomOneButtonDialog;
import online.pelviro.qxt.common_base.custom.CustomTwoButtonTipDialog;
import online.pelviro.qxt.common_base.entity.InterfaceParamEntity;
import online.pelviro.qxt.common_base.pay.PayListenerUtils;
import online.pelviro.qxt.module_parent.activity.PayMoneyDeskActivity;
import online.pelviro.qxt.module_parent.activity.RefundApplyActivity;
import online.pelviro.qxt.module_parent.activity.RefundScheduleActivity;
import online.pelviro.qxt.module_parent.activity.RefundScheduleRejectReasonActivity;
import online.pelviro.qxt.module_parent.activity.StudentMainActivity;
import online.pelviro.qxt.module_parent.activity.StudentOrderActivity;
import online.pelviro.qxt.module_parent.activity.StudentOrderDetailsActivity;
import online.pelviro.qxt.module_parent.activity.StudentOrderRefundActivity;
import online.pelviro.qxt.module_parent.fragment.PersonalCenterFragment;
import online.pelviro.qxt.module_parent.fragment.StudentOrderFragment;
import online.pelviro.qxt.module_parent.fragment.StudentOrderRefundFragment;
import server.ParentPayMethods;
import server.Store;

/** P7: paying an order at the pay desk (billing: the stand-in leaves it unpaid); P8: refunds. */
@RunWith(RobolectricTestRunner.class)
public class PayRefundTest {
    /**
     * The running app and its server for one test; setUp creates it and tearDown stops it, so no
     * test sees another's data.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        // This must run before AppRun.start, so that ARouter and the preferences helper use this
        // test's application and TcpService binding is already in place when the main screen binds
        // it.
        ParentHomeTest.bindPushService();
        run = AppRun.start();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** 我的 -> 我的订单, the orders screen with its pages. */
    static StudentOrderActivity orders(StudentMainActivity main) {
        // Page 2 of the main pager is 我的, the same index ParentHomeTest checks after the tip's
        // button is tapped.
        PersonalCenterFragment me = ParentHomeTest.page(main, 2, PersonalCenterFragment.class);
        AppRun.tap(me.binding.tvStudentOrder);
        // Started activities are taken one at a time, and any that come before the orders screen
        // are skipped.
        Activity next = AppRun.next();
        while (!(next instanceof StudentOrderActivity)) {
            next = AppRun.next();
        }
        AppRun.settle();
        return (StudentOrderActivity) next;
    }

    /** Taps the order row of the open class on the page and returns its details, loaded. */
    static StudentOrderDetailsActivity details(StudentOrderFragment page, String openClassId) {
        // The first row whose open class matches wins. The list is scrolled there and settled
        // first, because findViewByPosition returns null for a row that has not been laid out.
        for (int i = 0; i < page.orderList.size(); i++) {
            if (openClassId.equals(page.orderList.get(i).getOpenClassID())) {
                page.binding.recyclerView.scrollToPosition(i);
                AppRun.settle();
                AppRun.tap(page.binding.recyclerView.getLayoutManager().findViewByPosition(i));
                StudentOrderDetailsActivity details = (StudentOrderDetailsActivity) AppRun.next();
                AppRun.settle();
                return details;
            }
        }
        // This is reached only when no loaded row on the page has that open class.
        throw new AssertionError("no order of " + openClassId);
    }

    /** Enrols the default child in OC04 and opens the pay desk from the unpaid order's details. */
    private PayMoneyDeskActivity deskOfNewOrder(StudentMainActivity main) {
        enrol(main, "OC04");
        return desk(main, "OC04");
    }

    /** Opens the pay desk from the details of the open class's unpaid order. */
    private static PayMoneyDeskActivity desk(StudentMainActivity main, String openClassId) {
        StudentOrderActivity orders = orders(main);
        // Page 1 of the orders pager holds unpaid orders; the tests use page 2 for paid orders and
        // page 3 for refunds.
        StudentOrderFragment unpaid = MyCourseOrderTest.current(orders, orders.binding.viewPager, StudentOrderFragment.class, 1);
        AppRun.screen(orders, "p6_orders_unpaid");
        StudentOrderDetailsActivity details = details(unpaid, openClassId);
        AppRun.screen(details, "p6_order_unpaid");
        // rbPay belongs to the unpaid-order layout of the details; tapping it and settling starts
        // the pay desk.
        AppRun.tap(details.binding.layoutOrderObligationDetails.rbPay);
        AppRun.settle();
        PayMoneyDeskActivity desk = (PayMoneyDeskActivity) AppRun.next();
        AppRun.settle();
        AppRun.screen(desk, "p7_pay_desk");
        return desk;
    }

    /**
     * Pays the open class's unpaid order at the desk as a user does; the test, as the payment platform, marks it paid,
     * and WeChat's result reaches the desk, which finds it paid. Returns the orders screen that the desk opens then.
     */
    static StudentOrderActivity paidOrder(AppRun run, StudentMainActivity main, String openClassId) {
        PayMoneyDeskActivity desk = desk(main, openClassId);
        // Order matters here. pay() comes first so that desk.payResponse holds the pay id, then
        // the server marks that id paid, and only then does the WeChat success reach the desk.
        // Without the paid mark, the desk would only toast 订单尚未支付 and stay open, as
        // sdkSuccessCountsOnlyWhenOrderQueryFindsItPaid shows.
        pay(desk, "微信支付");
        ParentPayMethods.paid(run.server, desk.payResponse.getPayId());
        PayListenerUtils.getInstance(desk).onPaySuccess("0");
        AppRun.settle();
        Activity next = AppRun.next();
        while (!(next instanceof StudentOrderActivity)) {
            next = AppRun.next();
        }
        AppRun.settle();
        return (StudentOrderActivity) next;
    }

    /** The order of an open class whose pay period has closed (OC01, OC02), paid late: the school reopens the period. */
    static StudentOrderActivity paidLate(AppRun run, StudentMainActivity main, String openClassId) {
        // A new enrolment end of Store.day(7) at 23:59 stops the desk's deadline check from
        // refusing with 缴费截止时间已过, the refusal payDeskErrorCodes gets with a date in 2000.
        run.server.store.find("courseOffers", "OpenClassID", openClassId).put("EnrollEndDate", Store.day(7) + " 23:59:00");
        return paidOrder(run, main, openClassId);
    }

    static void enrol(StudentMainActivity main, String openClassId) {
        CourseEnrolTest.confirmEnrol(CourseEnrolTest.openCourse(CourseEnrolTest.allCourses(main), openClassId));
    }

    /** Taps the pay type row of the name and then 确定. */
    private static void pay(PayMoneyDeskActivity desk, String payType) {
        // Every row whose Chinese name matches is tapped. With no match, only 确定 is tapped, on
        // whatever type was already selected.
        for (int i = 0; i < desk.payTypeAdapter.getItemCount(); i++) {
            if (payType.equals(((InterfaceParamEntity) desk.payTypeAdapter.getItem(i)).getChnName())) {
                AppRun.tap(desk.binding.recyclerView.getLayoutManager().findViewByPosition(i));
            }
        }
        AppRun.tap(desk.binding.btnConfirm);
        AppRun.settle();
    }

    private JSONObject enrolment(String openClassId) {
        // This is the first enrolment the store lists for the open class; List.get(0) throws if
        // there is none.
        return run.server.store.all("enrollments", "OpenClassID", openClassId).get(0);
    }

    @Test
    public void payUnpaidOrderAtDeskStaysUnpaidUntilMarkedPaid() throws Exception {
        StudentMainActivity main = MyCourseOrderTest.home(run);
        PayMoneyDeskActivity desk = deskOfNewOrder(main);
        assertEquals("¥ 450.00 元", desk.binding.tvTotalPrice.getText().toString());
        // The desk offers exactly two pay types.
        assertEquals(2, desk.payTypeAdapter.getItemCount());

        // WeChat is chosen; WeChat is not installed on this device, so the SDK gets no request
        pay(desk, "微信支付");
        assertEquals("微信支付", desk.payTypeAdapter.getSelectedEntity().getChnName());
        assertEquals("支付失败", MyCourseOrderTest.toastText());
        // After the failed attempt the desk stays open with its payment record still open, so the
        // same desk can be used again below.
        assertFalse(desk.isFinishing());
        JSONObject pay = run.server.store.find("payments", "PayId", desk.payResponse.getPayId());
        assertEquals("open", pay.getString("State"));
        assertEquals(10, enrolment("OC04").getIntValue("PaymentStatus"));

        // the payment platform's notice, played by the test: from now on the order counts as paid
        ParentPayMethods.paid(run.server, desk.payResponse.getPayId());
        // The same tap now meets a payment the server counts as paid, so the desk refuses with a
        // toast instead of paying again.
        pay(desk, "微信支付");
        assertEquals("订单已支付，无需再次支付", MyCourseOrderTest.toastText());

        StudentOrderActivity orders = orders(main);
        // After the paid mark, the order moves to page 2 of the orders pager.
        StudentOrderFragment paid = MyCourseOrderTest.current(orders, orders.binding.viewPager, StudentOrderFragment.class, 2);
        StudentOrderDetailsActivity details = details(paid, "OC04");
        assertEquals(View.VISIBLE, details.binding.layoutOrderAlreadyPayDetails.llOrderAlreadyPayDetails.getVisibility());
        assertEquals("微信支付", details.binding.layoutOrderAlreadyPayDetails.tvOderPayType.getText().toString());
        // the order's figures are the course's (80 x 6 lessons, 10 x 6 off, 30 for materials), as its details give them
        assertEquals("¥ 480.00 元", details.binding.layoutOrderAlreadyPayDetails.tvCourseOriginalPrice.getText().toString());
        assertEquals("- ¥ 60.00 元", details.binding.layoutOrderAlreadyPayDetails.tvCourseSubsidyPrice.getText().toString());
        // The actual price is 480 minus 60 plus 30 for materials, which gives 450, the same total
        // the desk showed before paying.
        assertEquals("¥ 450.00 元", details.binding.layoutOrderAlreadyPayDetails.tvCourseActualPrice.getText().toString());
    }

    @Test
    public void sdkSuccessCountsOnlyWhenOrderQueryFindsItPaid() throws Exception {
        StudentMainActivity main = MyCourseOrderTest.home(run);
        PayMoneyDeskActivity desk = deskOfNewOrder(main);
        pay(desk, "微信支付");

        // WeChat's result activity reports success to the pay listeners; the server has no payment
        PayListenerUtils.getInstance(desk).onPaySuccess("0");
        AppRun.settle();
        assertEquals("订单尚未支付", MyCourseOrderTest.toastText());
        assertFalse(desk.isFinishing());

        ParentPayMethods.paid(run.server, desk.payResponse.getPayId());
        PayListenerUtils.getInstance(desk).onPaySuccess("0");
        AppRun.settle();
        // Once the server has the payment, the same success finishes the desk, and the loop then
        // waits for the orders screen it starts.
        assertTrue(desk.isFinishing());
        Activity next = AppRun.next();
        while (!(next instanceof StudentOrderActivity)) {
            next = AppRun.next();
        }
    }

    @Test
    public void payDeskErrorCodes() throws Exception {
        StudentMainActivity main = MyCourseOrderTest.home(run);
        PayMoneyDeskActivity desk = deskOfNewOrder(main);
        JSONObject e = enrolment("OC04");

        // 3021: another parent's payment is open; 继续支付 closes it (CloseLastPay) and pays anew
        JSONObject other = new JSONObject();
        // The other parent's open payment is added to the store for the same enrollment, so the
        // next pay attempt meets it and gets code 3021.
        other.put("PayId", "PAY-OTHER");
        other.put("OrderNo", "NO-OTHER");
        other.put("EnrollmentID", e.getString("EnrollmentID"));
        other.put("InterfaceId", "PI01");
        other.put("UserID", "U005");
        other.put("State", "open");
        run.server.store.list("payments").add(other);
        pay(desk, "微信支付");
        Dialog ask = ParentHomeTest.shown(CustomTwoButtonTipDialog.class);
        AppRun.tap(ask.findViewById(online.pelviro.qxt.common_base.R.id.tv_confirm));
        AppRun.settle();
        // 继续支付 closed the other payment while the desk's own stays open. The toast is still 支付失败,
        // since WeChat is not installed on the device.
        assertEquals("closed", other.getString("State"));
        assertEquals("open", run.server.store.find("payments", "PayId", desk.payResponse.getPayId()).getString("State"));
        assertEquals("支付失败", MyCourseOrderTest.toastText());

        // 3023: the pay window has closed
        run.server.store.find("courseOffers", "OpenClassID", "OC04").put("EnrollEndDate", "2000-01-01 00:00:00");
        // An end date in 2000 is always in the past, so this attempt hits code 3023.
        pay(desk, "微信支付");
        assertEquals("缴费截止时间已过，不允许支付", MyCourseOrderTest.toastText());

        // leaving the desk asks first; 取消支付 closes it
        AppRun.tap(desk.titleBar.titleLeftLayout);
        Dialog leave = ParentHomeTest.shown(CustomTwoButtonTipDialog.class);
        AppRun.tap(leave.findViewById(online.pelviro.qxt.common_base.R.id.tv_cancel));
        assertTrue(desk.isFinishing());
    }

    @Test
    public void refundWithProofPhotoThenListScheduleAndRejectReason() throws Exception {
        StudentMainActivity main = MyCourseOrderTest.home(run);
        StudentOrderActivity orders = paidLate(run, main, "OC02");
        StudentOrderFragment paid = MyCourseOrderTest.current(orders, orders.binding.viewPager, StudentOrderFragment.class, 2);
        StudentOrderDetailsActivity details = details(paid, "OC02");
        AppRun.screen(details, "p6_order_paid");
        AppRun.tap(details.binding.layoutOrderAlreadyPayDetails.rbRefund);
        RefundApplyActivity form = (RefundApplyActivity) AppRun.next();
        AppRun.settle();
        AppRun.screen(form, "p8_refund_apply");
        // The form offers every lesson not yet attended; it shows the count as, for example, "5 节"
        // when five are left.
        int left = form.refundItem.getNotLessons();
        assertTrue(left > 0);
        assertEquals(left + " 节", form.binding.tvCourseRemainCount.getText().toString());
        assertEquals("李明", form.binding.tvRefundContactName.getText().toString());

        // a proof photo from the picker
        AppRun.tap(form.binding.recycler.getLayoutManager().findViewByPosition(0)
                .findViewById(online.pelviro.qxt.common_base.R.id.rl_add_pic));
        AppRun.settle();
        File png = Pictures.pick(1).get(0);
        AppRun.settle();
        assertEquals(1, form.picAdapter.getData().size());

        form.binding.etRefundReason.getEditText().setText("孩子转学");
        AppRun.tap(form.binding.btnRefund);
        // Submitting waits on the photo upload; once runUpload has run it, both the form and the
        // order details finish.
        Pictures.runUpload();
        assertTrue(form.isFinishing());
        assertTrue(details.isFinishing());
        List<JSONObject> refunds = run.server.store.all("refunds", "EnrollmentID", "E02");
        // The test takes the last refund record for E02 as the application just made.
        JSONObject applied = refunds.get(refunds.size() - 1);
        assertEquals("孩子转学", applied.getString("Reason"));
        assertEquals(left, applied.getIntValue("RefundCoursesNum"));
        // The stored proof's length matches the picked file's, so the photo reached the server
        // whole.
        assertEquals(png.length(), run.server.store.file(applied.getString("RelevantProof")).getLongValue("Length"));

        // the refund list: the new application, the rejected one and 15 older ones past the first page (15),
        // which a pull-up loads; the rejected one's schedule and reason
        for (int i = 0; i < 15; i++) {
            // There are 15 copies of the rejected refund RF01, with ids RF90 to RF914. With the
            // new application and RF01 that makes 17 refunds: a first page of 15 and 2 more on a
            // pull-up.
            JSONObject older = (JSONObject) run.server.store.find("refunds", "RefundID", "RF01").clone();
            older.put("RefundID", "RF9" + i);
            run.server.store.list("refunds").add(0, older);
        }
        StudentOrderRefundFragment list = MyCourseOrderTest.current(orders, orders.binding.viewPager, StudentOrderRefundFragment.class, 3);
        AppRun.screen(orders, "p8_refund_list");
        assertEquals(15, list.refundItems.size());
        assertEquals(applied.getString("RefundCode"), list.refundItems.get(0).getRefundCode());
        assertEquals("RF01", list.refundItems.get(1).getRefundID());
        list.binding.refreshLayout.autoLoadMore();
        // The looper is idled for a second so that the delayed work autoLoadMore posts can run
        // before settle.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        AppRun.settle();
        assertEquals(17, list.refundItems.size());
        // Row 1 is RF01, the rejected refund, as asserted above.
        AppRun.tap(list.binding.recyclerView.getLayoutManager().findViewByPosition(1));
        StudentOrderRefundActivity refund = (StudentOrderRefundActivity) AppRun.next();
        AppRun.settle();
        AppRun.screen(refund, "p8_refund_details");
        assertEquals("学校驳回", refund.binding.tvOderDealResult.getText().toString());
        assertEquals("¥ 300.00 元", refund.binding.tvRefundTotal.getText().toString());
        // The title bar's right text opens the refund's schedule.
        AppRun.tap(refund.titleBar.rightText);
        RefundScheduleActivity schedule = (RefundScheduleActivity) AppRun.next();
        AppRun.settle();
        AppRun.screen(schedule, "p8_refund_schedule");
        ViewGroup rows = schedule.binding.llRefundScheduleContainer;
        // The schedule has two rows; the first opens the school's reason for rejecting.
        assertEquals(2, rows.getChildCount());
        AppRun.tap(rows.getChildAt(0));
        RefundScheduleRejectReasonActivity reason = (RefundScheduleRejectReasonActivity) AppRun.next();
        AppRun.settle();
        AppRun.screen(reason, "p8_refund_reject_reason");
        assertEquals("学校驳回原因", reason.pageTitle);
        assertEquals("已上课时超过一半，不予退款", reason.binding.tvRefundReason.getText().toString());
    }

    @Test
    public void zeroPriceOrderIsRefundedAtOnceAndRefundsAreNotRepeated() throws Exception {
        StudentMainActivity main = MyCourseOrderTest.home(run);
        // Enrolling in OC05 needs no pay desk: its order goes straight to the paid page.
        enrol(main, "OC05");
        StudentOrderActivity orders = orders(main);
        StudentOrderFragment paid = MyCourseOrderTest.current(orders, orders.binding.viewPager, StudentOrderFragment.class, 2);
        StudentOrderDetailsActivity details = details(paid, "OC05");
        AppRun.tap(details.binding.layoutOrderAlreadyPayDetails.rbRefund);
        AppRun.settle();
        assertEquals("申请退款成功", MyCourseOrderTest.toastText());
        // The refund is accepted on the spot, with no form, and the details close after the toast.
        assertTrue(details.isFinishing());
        JSONObject refund = run.server.store.all("refunds", "EnrollmentID", enrolment("OC05").getString("EnrollmentID")).get(0);
        assertEquals(80, refund.getIntValue("PaymentCancleStatus"));

        // asked again, the server refuses in the details' one-button dialog
        details = details(paid, "OC05");
        AppRun.tap(details.binding.layoutOrderAlreadyPayDetails.rbRefund);
        AppRun.settle();
        CustomOneButtonDialog refusal = ParentHomeTest.shown(CustomOneButtonDialog.class);
        assertTrue(((android.widget.TextView) refusal.findViewById(
                online.pelviro.qxt.common_base.R.id.tv_content)).getText().toString().contains("请勿重复申请"));
        // A refusal leaves the details open; only the dialog is shown.
        assertFalse(details.isFinishing());
    }

    @Test
    public void refundFormNeedsReasonAndClosesWhenServerRefuses() throws Exception {
        StudentMainActivity main = MyCourseOrderTest.home(run);
        StudentOrderActivity orders = paidLate(run, main, "OC02");
        StudentOrderFragment paid = MyCourseOrderTest.current(orders, orders.binding.viewPager, StudentOrderFragment.class, 2);
        StudentOrderDetailsActivity details = details(paid, "OC02");
        AppRun.tap(details.binding.layoutOrderAlreadyPayDetails.rbRefund);
        RefundApplyActivity form = (RefundApplyActivity) AppRun.next();
        AppRun.settle();
        // With the reason still empty, the form only toasts and stays open.
        AppRun.tap(form.binding.btnRefund);
        AppRun.settle();
        assertEquals("请填写退款原因", MyCourseOrderTest.toastText());
        form.binding.etRefundReason.getEditText().setText("时间冲突");
        AppRun.tap(form.binding.btnRefund);
        AppRun.settle();
        assertTrue(form.isFinishing());

        // a second form for the same course: the server refuses, 我知道了 closes the form
        details = details(paid, "OC02");
        AppRun.tap(details.binding.layoutOrderAlreadyPayDetails.rbRefund);
        RefundApplyActivity again = (RefundApplyActivity) AppRun.next();
        AppRun.settle();
        CustomOneButtonDialog refusal = ParentHomeTest.shown(CustomOneButtonDialog.class);
        // tv_confirm is the dialog's 我知道了 button; tapping it also finishes the form behind it.
        AppRun.tap(refusal.findViewById(online.pelviro.qxt.common_base.R.id.tv_confirm));
        assertTrue(again.isFinishing());
    }
}

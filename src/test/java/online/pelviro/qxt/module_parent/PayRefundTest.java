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

/** P7: paying an order at the pay desk (billing: the stand-in leaves it unpaid); P8: refunds. */
@RunWith(RobolectricTestRunner.class)
public class PayRefundTest {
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

    /** 我的 -> 我的订单, the orders screen with its pages. */
    private StudentOrderActivity orders(StudentMainActivity main) {
        PersonalCenterFragment me = ParentHomeTest.page(main, 2, PersonalCenterFragment.class);
        me.binding.tvStudentOrder.performClick();
        Activity next = AppRun.next();
        while (!(next instanceof StudentOrderActivity)) {
            next = AppRun.next();
        }
        AppRun.settle();
        return (StudentOrderActivity) next;
    }

    /** Taps the order row of the open class on the page and returns its details, loaded. */
    private static StudentOrderDetailsActivity details(StudentOrderFragment page, String openClassId) {
        for (int i = 0; i < page.orderList.size(); i++) {
            if (openClassId.equals(page.orderList.get(i).getOpenClassID())) {
                page.binding.recyclerView.scrollToPosition(i);
                AppRun.settle();
                page.binding.recyclerView.getLayoutManager().findViewByPosition(i).performClick();
                StudentOrderDetailsActivity details = (StudentOrderDetailsActivity) AppRun.next();
                AppRun.settle();
                return details;
            }
        }
        throw new AssertionError("no order of " + openClassId);
    }

    /** Enrols the default child in OC04 and opens the pay desk from the unpaid order's details. */
    private PayMoneyDeskActivity deskOfNewOrder(StudentMainActivity main) {
        enrol(main, "OC04");
        StudentOrderActivity orders = orders(main);
        StudentOrderFragment unpaid = MyCourseOrderTest.current(orders, orders.binding.viewPager, StudentOrderFragment.class, 1);
        StudentOrderDetailsActivity details = details(unpaid, "OC04");
        details.binding.layoutOrderObligationDetails.rbPay.performClick();
        AppRun.settle();
        PayMoneyDeskActivity desk = (PayMoneyDeskActivity) AppRun.next();
        AppRun.settle();
        return desk;
    }

    private static void enrol(StudentMainActivity main, String openClassId) {
        CourseEnrolTest.confirmEnrol(CourseEnrolTest.openCourse(CourseEnrolTest.allCourses(main), openClassId));
    }

    /** Taps the pay type row of the name and then 确定. */
    private static void pay(PayMoneyDeskActivity desk, String payType) {
        for (int i = 0; i < desk.payTypeAdapter.getItemCount(); i++) {
            if (payType.equals(((InterfaceParamEntity) desk.payTypeAdapter.getItem(i)).getChnName())) {
                desk.binding.recyclerView.getLayoutManager().findViewByPosition(i).performClick();
            }
        }
        desk.binding.btnConfirm.performClick();
        AppRun.settle();
    }

    private JSONObject enrolment(String openClassId) {
        return run.server.store.all("enrollments", "OpenClassID", openClassId).get(0);
    }

    @Test
    public void payUnpaidOrderAtDeskStaysUnpaidUntilMarkedPaid() throws Exception {
        StudentMainActivity main = MyCourseOrderTest.home(run);
        PayMoneyDeskActivity desk = deskOfNewOrder(main);
        assertEquals("¥ 450.00 元", desk.binding.tvTotalPrice.getText().toString());
        assertEquals(2, desk.payTypeAdapter.getItemCount());

        // WeChat is chosen; WeChat is not installed on this device, so the SDK gets no request
        pay(desk, "微信支付");
        assertEquals("微信支付", desk.payTypeAdapter.getSelectedEntity().getChnName());
        assertEquals("支付失败", MyCourseOrderTest.toastText());
        assertFalse(desk.isFinishing());
        JSONObject pay = run.server.store.find("payments", "PayId", desk.payResponse.getPayId());
        assertEquals("open", pay.getString("State"));
        assertEquals(10, enrolment("OC04").getIntValue("PaymentStatus"));

        // the payment platform's notice, played by the test: from now on the order counts as paid
        ParentPayMethods.paid(run.server, desk.payResponse.getPayId());
        pay(desk, "微信支付");
        assertEquals("订单已支付，无需再次支付", MyCourseOrderTest.toastText());

        StudentOrderActivity orders = orders(main);
        StudentOrderFragment paid = MyCourseOrderTest.current(orders, orders.binding.viewPager, StudentOrderFragment.class, 2);
        StudentOrderDetailsActivity details = details(paid, "OC04");
        assertEquals(View.VISIBLE, details.binding.layoutOrderAlreadyPayDetails.llOrderAlreadyPayDetails.getVisibility());
        assertEquals("微信支付", details.binding.layoutOrderAlreadyPayDetails.tvOderPayType.getText().toString());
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
        other.put("PayId", "PAY-OTHER");
        other.put("OrderNo", "NO-OTHER");
        other.put("EnrollmentID", e.getString("EnrollmentID"));
        other.put("InterfaceId", "PI01");
        other.put("UserID", "U005");
        other.put("State", "open");
        run.server.store.list("payments").add(other);
        pay(desk, "微信支付");
        Dialog ask = ParentHomeTest.shown(CustomTwoButtonTipDialog.class);
        ask.findViewById(online.pelviro.qxt.common_base.R.id.tv_confirm).performClick();
        AppRun.settle();
        assertEquals("closed", other.getString("State"));
        assertEquals("open", run.server.store.find("payments", "PayId", desk.payResponse.getPayId()).getString("State"));
        assertEquals("支付失败", MyCourseOrderTest.toastText());

        // 3023: the pay window has closed
        run.server.store.find("courseOffers", "OpenClassID", "OC04").put("EnrollEndDate", "2000-01-01 00:00:00");
        pay(desk, "微信支付");
        assertEquals("缴费截止时间已过，不允许支付", MyCourseOrderTest.toastText());

        // leaving the desk asks first; 取消支付 closes it
        desk.titleBar.titleLeftLayout.performClick();
        Dialog leave = ParentHomeTest.shown(CustomTwoButtonTipDialog.class);
        leave.findViewById(online.pelviro.qxt.common_base.R.id.tv_cancel).performClick();
        assertTrue(desk.isFinishing());
    }

    @Test
    public void refundWithProofPhotoThenListScheduleAndRejectReason() throws Exception {
        StudentMainActivity main = MyCourseOrderTest.home(run);
        StudentOrderActivity orders = orders(main);
        StudentOrderFragment paid = MyCourseOrderTest.current(orders, orders.binding.viewPager, StudentOrderFragment.class, 2);
        StudentOrderDetailsActivity details = details(paid, "OC02");
        details.binding.layoutOrderAlreadyPayDetails.rbRefund.performClick();
        RefundApplyActivity form = (RefundApplyActivity) AppRun.next();
        AppRun.settle();
        int left = form.refundItem.getNotLessons();
        assertTrue(left > 0);
        assertEquals(left + " 节", form.binding.tvCourseRemainCount.getText().toString());
        assertEquals("李明", form.binding.tvRefundContactName.getText().toString());

        // a proof photo from the picker
        form.binding.recycler.getLayoutManager().findViewByPosition(0)
                .findViewById(online.pelviro.qxt.common_base.R.id.rl_add_pic).performClick();
        AppRun.settle();
        File png = Pictures.pick(1).get(0);
        AppRun.settle();
        assertEquals(1, form.picAdapter.getData().size());

        form.binding.etRefundReason.getEditText().setText("孩子转学");
        form.binding.btnRefund.performClick();
        Pictures.runUpload();
        assertTrue(form.isFinishing());
        assertTrue(details.isFinishing());
        List<JSONObject> refunds = run.server.store.all("refunds", "EnrollmentID", "E02");
        JSONObject applied = refunds.get(refunds.size() - 1);
        assertEquals("孩子转学", applied.getString("Reason"));
        assertEquals(left, applied.getIntValue("RefundCoursesNum"));
        assertEquals(png.length(), run.server.store.file(applied.getString("RelevantProof")).getLongValue("Length"));

        // the refund list: the new application and the rejected one; the rejected one's schedule and reason
        StudentOrderRefundFragment list = MyCourseOrderTest.current(orders, orders.binding.viewPager, StudentOrderRefundFragment.class, 3);
        assertEquals(2, list.refundItems.size());
        assertEquals(applied.getString("RefundCode"), list.refundItems.get(0).getRefundCode());
        list.binding.recyclerView.getLayoutManager().findViewByPosition(1).performClick();
        StudentOrderRefundActivity refund = (StudentOrderRefundActivity) AppRun.next();
        AppRun.settle();
        assertEquals("学校驳回", refund.binding.tvOderDealResult.getText().toString());
        assertEquals("¥ 300.00 元", refund.binding.tvRefundTotal.getText().toString());
        refund.titleBar.rightText.performClick();
        RefundScheduleActivity schedule = (RefundScheduleActivity) AppRun.next();
        AppRun.settle();
        ViewGroup rows = schedule.binding.llRefundScheduleContainer;
        assertEquals(2, rows.getChildCount());
        rows.getChildAt(0).performClick();
        RefundScheduleRejectReasonActivity reason = (RefundScheduleRejectReasonActivity) AppRun.next();
        AppRun.settle();
        assertEquals("学校驳回原因", reason.pageTitle);
        assertEquals("已上课时超过一半，不予退款", reason.binding.tvRefundReason.getText().toString());
    }

    @Test
    public void zeroPriceOrderIsRefundedAtOnceAndRefundsAreNotRepeated() throws Exception {
        StudentMainActivity main = MyCourseOrderTest.home(run);
        enrol(main, "OC05");
        StudentOrderActivity orders = orders(main);
        StudentOrderFragment paid = MyCourseOrderTest.current(orders, orders.binding.viewPager, StudentOrderFragment.class, 2);
        StudentOrderDetailsActivity details = details(paid, "OC05");
        details.binding.layoutOrderAlreadyPayDetails.rbRefund.performClick();
        AppRun.settle();
        assertEquals("申请退款成功", MyCourseOrderTest.toastText());
        assertTrue(details.isFinishing());
        JSONObject refund = run.server.store.all("refunds", "EnrollmentID", enrolment("OC05").getString("EnrollmentID")).get(0);
        assertEquals(80, refund.getIntValue("PaymentCancleStatus"));

        // asked again, the server refuses in the details' one-button dialog
        details = details(paid, "OC05");
        details.binding.layoutOrderAlreadyPayDetails.rbRefund.performClick();
        AppRun.settle();
        CustomOneButtonDialog refusal = ParentHomeTest.shown(CustomOneButtonDialog.class);
        assertTrue(((android.widget.TextView) refusal.findViewById(
                online.pelviro.qxt.common_base.R.id.tv_content)).getText().toString().contains("请勿重复申请"));
        assertFalse(details.isFinishing());
    }

    @Test
    public void refundFormNeedsReasonAndClosesWhenServerRefuses() throws Exception {
        StudentMainActivity main = MyCourseOrderTest.home(run);
        StudentOrderActivity orders = orders(main);
        StudentOrderFragment paid = MyCourseOrderTest.current(orders, orders.binding.viewPager, StudentOrderFragment.class, 2);
        StudentOrderDetailsActivity details = details(paid, "OC02");
        details.binding.layoutOrderAlreadyPayDetails.rbRefund.performClick();
        RefundApplyActivity form = (RefundApplyActivity) AppRun.next();
        AppRun.settle();
        form.binding.btnRefund.performClick();
        AppRun.settle();
        assertEquals("请填写退款原因", MyCourseOrderTest.toastText());
        form.binding.etRefundReason.getEditText().setText("时间冲突");
        form.binding.btnRefund.performClick();
        AppRun.settle();
        assertTrue(form.isFinishing());

        // a second form for the same course: the server refuses, 我知道了 closes the form
        details = details(paid, "OC02");
        details.binding.layoutOrderAlreadyPayDetails.rbRefund.performClick();
        RefundApplyActivity again = (RefundApplyActivity) AppRun.next();
        AppRun.settle();
        CustomOneButtonDialog refusal = ParentHomeTest.shown(CustomOneButtonDialog.class);
        refusal.findViewById(online.pelviro.qxt.common_base.R.id.tv_confirm).performClick();
        assertTrue(again.isFinishing());
    }
}

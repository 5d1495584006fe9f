/*
 * Drives the parent app's invoice screens under Robolectric, with a fresh AppRun and backend
 * started before each test and stopped after it. The first test seeds fifteen extra paid
 * enrolments by cloning a real one, so the apply list needs a second page. It then applies for an
 * invoice with the single seeded title, follows it into the pending list, opens the issued invoice
 * and downloads its attachment twice. The second test walks from settings to the title list, adds
 * a company title past the form's field checks, switches it to a personal title and deletes it.
 * After each save it checks the backend store.
 */
package online.pelviro.qxt.module_parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

import online.pelviro.qxt.AppRun;
import online.pelviro.qxt.common_base.custom.CustomTwoButtonTipDialog;
import online.pelviro.qxt.common_base.entity.FileDB;
import online.pelviro.qxt.common_base.utils.FilePathUtils;
import online.pelviro.qxt.module_main.activity.SettingActivity;
import online.pelviro.qxt.module_parent.activity.InvoiceAddAndModifyActivity;
import online.pelviro.qxt.module_parent.activity.InvoiceApplyAndShowActivity;
import online.pelviro.qxt.module_parent.activity.InvoiceApplyConfirmActivity;
import online.pelviro.qxt.module_parent.activity.InvoiceDetailsActivity;
import online.pelviro.qxt.module_parent.activity.InvoiceManagerActivity;
import online.pelviro.qxt.module_parent.activity.InvoiceSettingActivity;
import online.pelviro.qxt.module_parent.dialog.InvoiceBottomSheetDialog;
import online.pelviro.qxt.module_parent.activity.StudentMainActivity;
import online.pelviro.qxt.module_parent.fragment.PersonalCenterFragment;
import server.ParentPayMethods;

/** P12: apply for an invoice on a paid order, follow it, open an issued one and its attachment; the invoice titles. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {
    /**
     * Created in setUp and stopped in tearDown, so each test gets its own run and server store.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        // Called before AppRun.start in every test class shown here; keep that order.
        ParentHomeTest.bindPushService();
        run = AppRun.start();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * findViewByPosition returns null for a row that is not laid out, so callers scroll or settle
     * before asking for a row.
     */
    private static View row(RecyclerView list, int position) {
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * All three hub entries start the same activity class; only the tapped entry tells them apart.
     * The list is settled before it is returned, so its item lists are already loaded.
     */
    private static InvoiceApplyAndShowActivity open(View entry) {
        AppRun.tap(entry);
        InvoiceApplyAndShowActivity list = (InvoiceApplyAndShowActivity) AppRun.next();
        AppRun.settle();
        return list;
    }

    @Test
    public void applyForPaidOrderThenOpenIssuedInvoiceAndItsAttachment() throws Exception {
        StudentMainActivity main = MyCourseOrderTest.home(run);
        PayRefundTest.enrol(main, "OC04");
        // The first matching enrolment is the one just created by enrol; it is the template for
        // the clones and the order the invoice is applied for.
        JSONObject order = run.server.store.all("enrollments", "OpenClassID", "OC04").get(0);
        // 15 orders more, each marked paid by the payment platform's notice, so that the list has a second page
        for (int i = 0; i < 15; i++) {
            // The clone keeps every field of the real order except the id. For example, i = 0
            // gives "E90" and i = 14 gives "E914".
            JSONObject more = (JSONObject) order.clone();
            more.put("EnrollmentID", "E9" + i);
            run.server.store.list("enrollments").add(more);
            // Each payment pairs "PAY9"+i with "E9"+i, so for i = 3 payment PAY93 belongs to
            // enrolment E93, and paid is called with that same PayId.
            JSONObject pay = new JSONObject();
            pay.put("PayId", "PAY9" + i);
            pay.put("EnrollmentID", "E9" + i);
            pay.put("InterfaceId", "PI02");
            run.server.store.list("payments").add(pay);
            ParentPayMethods.paid(run.server, "PAY9" + i);
        }
        // Paying OC04 itself makes 16 paid orders without an invoice: 15 clones plus the original,
        // one more than a page.
        PayRefundTest.paidOrder(run, main, "OC04");
        // Page index 2 of the main activity is the personal centre.
        PersonalCenterFragment me = ParentHomeTest.page(main, 2, PersonalCenterFragment.class);
        AppRun.tap(me.binding.tvInvoiceManager);
        InvoiceManagerActivity hub = (InvoiceManagerActivity) AppRun.next();
        AppRun.screen(hub, "p12_invoice_hub");

        // 开票: the paid orders without an invoice, 15 a page; a pull-up loads the next page and ends
        InvoiceApplyAndShowActivity apply = open(hub.binding.tvMakeInvoice);
        assertEquals("申请开票", apply.titleBar.titleText.getText().toString());
        // Only the first page of 15 of the 16 orders is loaded so far.
        assertEquals(15, apply.orderItems.size());
        // The main looper is advanced one second so work the load-more posts with a delay runs
        // before the list is checked.
        apply.binding.refreshLayout.autoLoadMore();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        AppRun.settle();
        assertEquals(16, apply.orderItems.size());
        // After the last page the layout must leave the Loading state; a stuck spinner would fail
        // here.
        assertNotEquals(RefreshState.Loading, apply.binding.refreshLayout.getState());
        // The real order is the first row, and that is the one the test applies for.
        assertEquals(order.getString("EnrollmentID"), apply.orderItems.get(0).getOrderId());
        // Scrolling back to the top lays out row 0 again, so row() does not return null after the
        // load-more moved the list.
        apply.binding.recyclerView.scrollToPosition(0);
        AppRun.settle();
        AppRun.screen(apply, "p12_invoice_apply");
        // The row's button opens a bottom sheet, not an activity, so the sheet is found through
        // ParentHomeTest.shown.
        AppRun.tap(row(apply.binding.recyclerView, 0).findViewById(R.id.rb_btn));
        AppRun.settle();
        InvoiceBottomSheetDialog titles = ParentHomeTest.shown(InvoiceBottomSheetDialog.class);
        AppRun.screen(titles.getWindow().getDecorView(), "p12_invoice_titles_sheet");
        RecyclerView titleList = titles.findViewById(R.id.recyclerView);
        // There is one seeded title, so row 0 is the only choice.
        assertEquals(1, titleList.getAdapter().getItemCount());
        AppRun.tap(row(titleList, 0));
        InvoiceApplyConfirmActivity confirm = (InvoiceApplyConfirmActivity) AppRun.next();
        AppRun.settle();
        AppRun.screen(confirm, "p12_invoice_confirm");
        assertEquals("李明", confirm.binding.tvInvoiceTitle.getText().toString());
        assertEquals("¥ 450.00 元", confirm.binding.tvInvoicePrice.getText().toString());
        assertEquals("已付款", confirm.binding.tvOrderStatus.getText().toString());
        // The confirm button submits the application, and the activity finishes once the backend
        // accepts it.
        AppRun.tap(confirm.binding.rbBtn);
        AppRun.settle();
        assertTrue(confirm.isFinishing());
        // The backend stores the invoice under the enrolment id as OrderId, together with the
        // chosen title's id.
        JSONObject invoice = run.server.store.find("invoices", "OrderId", order.getString("EnrollmentID"));
        assertEquals(1, invoice.getIntValue("Status"));
        assertEquals("M01", invoice.getString("ModelId"));
        // The apply list dropped from 16 back to 15, so it no longer offers the order just
        // submitted.
        assertEquals(15, apply.orderItems.size());

        // 开票中 lists it; 我的发票 holds the issued one, whose details and attachment open
        InvoiceApplyAndShowActivity making = open(hub.binding.tvMakingInvoice);
        AppRun.screen(making, "p12_invoice_making");
        assertEquals(order.getString("EnrollmentID"), making.invoiceItems.get(0).getOrderId());
        InvoiceApplyAndShowActivity mine = open(hub.binding.tvMyInvoice);
        AppRun.screen(mine, "p12_invoice_mine");
        // The third hub entry holds one issued invoice; its button opens the details activity.
        assertEquals(1, mine.invoiceItems.size());
        AppRun.tap(row(mine.binding.recyclerView, 0).findViewById(R.id.rb_btn));
        InvoiceDetailsActivity details = (InvoiceDetailsActivity) AppRun.next();
        AppRun.settle();
        AppRun.screen(details, "p12_invoice_details");
        assertEquals("增值税普通发票(电子)", details.binding.tvInvoiceType.getText().toString());
        assertEquals("¥ 500.00 元", details.binding.tvInvoicePrice.getText().toString());
        assertEquals(View.VISIBLE, details.binding.llInvoiceContainer.getVisibility());

        // The first tap downloads the attachment into the app's download directory under the name
        // checked below. It shows a success toast and records the file in LitePal under fileId
        // F020.
        AppRun.tap(details.binding.llInvoiceContainer);
        AppRun.settle();
        File saved = new File(FilePathUtils.getDownloadDir(details), "电子发票_趣味编程.pdf");
        assertTrue(saved.exists());
        assertEquals("文件下载成功", MyCourseOrderTest.toastText());
        assertEquals(saved.getName(), LitePal.where("fileId=?", "F020").findFirst(FileDB.class).getRealFileName());
        // the second tap opens the saved file instead of downloading another copy
        AppRun.tap(details.binding.llInvoiceContainer);
        AppRun.settle();
        // No numbered copy appears beside the first file after the second tap.
        assertFalse(new File(FilePathUtils.getDownloadDir(details), "电子发票_趣味编程(1).pdf").exists());
    }

    @Test
    public void titleAddedAsCompanyChecksItsFieldsThenEditedToPersonalAndDeleted() throws Exception {
        // The invoice titles are reached through settings, not through the invoice hub.
        PersonalCenterFragment me = ParentHomeTest.page(MyCourseOrderTest.home(run), 2, PersonalCenterFragment.class);
        AppRun.tap(me.binding.rlSetting);
        SettingActivity settings = (SettingActivity) AppRun.next();
        AppRun.tap(settings.binding.tvSetInvoice);
        InvoiceSettingActivity titles = (InvoiceSettingActivity) AppRun.next();
        AppRun.settle();
        AppRun.screen(titles, "p12_invoice_titles");
        // Seed data gives one title to start with.
        assertEquals(1, titles.listAdapter.getData().size());

        AppRun.tap(titles.binding.llAddInvoice);
        InvoiceAddAndModifyActivity add = (InvoiceAddAndModifyActivity) AppRun.next();
        // rbType2 selects the company kind and shows its fields.
        AppRun.tap(add.binding.rbType2);
        AppRun.settle();
        AppRun.screen(add, "p12_invoice_title_form");
        assertEquals(View.VISIBLE, add.binding.llCompanyContainer.getVisibility());
        add.binding.etCompanyName.setText("启明科技有限公司");
        add.binding.etCompanyEmail.setText("finance@qiming");
        // Each tap on the title bar's right button tries to save. The form first reports the empty
        // tax code, then, once that is filled, the bad email, and it stays open until both pass.
        AppRun.tap(add.titleBar.rightButton);
        assertEquals("纳税人识别码不能为空", MyCourseOrderTest.toastText());
        add.binding.etCompanyCode.setText("91110105MA01ABCD3X");
        AppRun.tap(add.titleBar.rightButton);
        assertEquals("接收邮箱格式不正确", MyCourseOrderTest.toastText());
        // "finance@qiming" was refused and the same address with ".com" passes.
        add.binding.etCompanyEmail.setText("finance@qiming.com");
        AppRun.tap(add.titleBar.rightButton);
        AppRun.settle();
        assertTrue(add.isFinishing());
        // The company title is saved with IsCustomer set and the tax code as CustomerCode, and the
        // list reloads to two.
        JSONObject company = run.server.store.find("invoiceModels", "ModelName", "启明科技有限公司");
        assertTrue(company.getBooleanValue("IsCustomer"));
        assertEquals("91110105MA01ABCD3X", company.getString("CustomerCode"));
        assertEquals(2, titles.listAdapter.getData().size());

        // switching the kind decides what is saved
        AppRun.tap(row(titles.binding.recyclerView, 1));
        InvoiceAddAndModifyActivity edit = (InvoiceAddAndModifyActivity) AppRun.next();
        assertEquals("启明科技有限公司", edit.binding.etCompanyName.getText().toString());
        // rbType1 selects the personal kind.
        AppRun.tap(edit.binding.rbType1);
        edit.binding.etPersonalName.setText("李明");
        edit.binding.etPersonalEmail.setText("liming@example.com");
        AppRun.tap(edit.titleBar.rightButton);
        AppRun.settle();
        // These checks reuse the object found before the edit, so they pass only if the backend
        // changes that record in place. Saving as personal clears IsCustomer and stores an empty
        // CustomerCode.
        assertFalse(company.getBooleanValue("IsCustomer"));
        assertEquals("", company.getString("CustomerCode"));

        AppRun.tap(row(titles.binding.recyclerView, 1));
        InvoiceAddAndModifyActivity delete = (InvoiceAddAndModifyActivity) AppRun.next();
        // Delete asks for confirmation in a two-button dialog first.
        AppRun.tap(delete.binding.btnDelete);
        AppRun.tap(ParentHomeTest.shown(CustomTwoButtonTipDialog.class).findViewById(R.id.tv_confirm));
        AppRun.settle();
        // The record is marked Disabled rather than removed, and the list drops back to one.
        assertTrue(company.getBooleanValue("Disabled"));
        assertEquals(1, titles.listAdapter.getData().size());
    }
}

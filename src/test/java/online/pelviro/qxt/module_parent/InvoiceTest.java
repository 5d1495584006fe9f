package online.pelviro.qxt.module_parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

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
import online.pelviro.qxt.module_parent.fragment.PersonalCenterFragment;

/** P12: apply for an invoice on a paid order, follow it, open an issued one and its attachment; the invoice titles. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {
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

    private static View row(RecyclerView list, int position) {
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static InvoiceApplyAndShowActivity open(View entry) {
        entry.performClick();
        InvoiceApplyAndShowActivity list = (InvoiceApplyAndShowActivity) AppRun.next();
        AppRun.settle();
        return list;
    }

    @Test
    public void applyForPaidOrderThenOpenIssuedInvoiceAndItsAttachment() throws Exception {
        PersonalCenterFragment me = ParentHomeTest.page(MyCourseOrderTest.home(run), 2, PersonalCenterFragment.class);
        me.binding.tvInvoiceManager.performClick();
        InvoiceManagerActivity hub = (InvoiceManagerActivity) AppRun.next();

        // 开票: the paid orders without an invoice (李悦's 趣味编程 has one already)
        InvoiceApplyAndShowActivity apply = open(hub.binding.tvMakeInvoice);
        assertEquals("申请开票", apply.titleBar.titleText.getText().toString());
        assertEquals(2, apply.orderItems.size());
        assertEquals("E01", apply.orderItems.get(0).getOrderId());
        row(apply.binding.recyclerView, 0).findViewById(R.id.rb_btn).performClick();
        AppRun.settle();
        InvoiceBottomSheetDialog titles = ParentHomeTest.shown(InvoiceBottomSheetDialog.class);
        RecyclerView titleList = titles.findViewById(R.id.recyclerView);
        assertEquals(1, titleList.getAdapter().getItemCount());
        row(titleList, 0).performClick();
        InvoiceApplyConfirmActivity confirm = (InvoiceApplyConfirmActivity) AppRun.next();
        AppRun.settle();
        assertEquals("李明", confirm.binding.tvInvoiceTitle.getText().toString());
        assertEquals("¥ 450.00 元", confirm.binding.tvInvoicePrice.getText().toString());
        assertEquals("已付款", confirm.binding.tvOrderStatus.getText().toString());
        confirm.binding.rbBtn.performClick();
        AppRun.settle();
        assertTrue(confirm.isFinishing());
        JSONObject invoice = run.server.store.find("invoices", "OrderId", "E01");
        assertEquals(1, invoice.getIntValue("Status"));
        assertEquals("M01", invoice.getString("ModelId"));
        assertEquals(1, apply.orderItems.size());

        // 开票中 lists it; 我的发票 holds the issued one, whose details and attachment open
        assertEquals("E01", open(hub.binding.tvMakingInvoice).invoiceItems.get(0).getOrderId());
        InvoiceApplyAndShowActivity mine = open(hub.binding.tvMyInvoice);
        assertEquals(1, mine.invoiceItems.size());
        row(mine.binding.recyclerView, 0).findViewById(R.id.rb_btn).performClick();
        InvoiceDetailsActivity details = (InvoiceDetailsActivity) AppRun.next();
        AppRun.settle();
        assertEquals("增值税普通发票(电子)", details.binding.tvInvoiceType.getText().toString());
        assertEquals("¥ 500.00 元", details.binding.tvInvoicePrice.getText().toString());
        assertEquals(View.VISIBLE, details.binding.llInvoiceContainer.getVisibility());

        details.binding.llInvoiceContainer.performClick();
        AppRun.settle();
        File saved = new File(FilePathUtils.getDownloadDir(details), "电子发票_趣味编程.pdf");
        assertTrue(saved.exists());
        assertEquals("文件下载成功", MyCourseOrderTest.toastText());
        assertEquals(saved.getName(), LitePal.where("fileId=?", "F020").findFirst(FileDB.class).getRealFileName());
        // the second tap opens the saved file instead of downloading another copy
        details.binding.llInvoiceContainer.performClick();
        AppRun.settle();
        assertFalse(new File(FilePathUtils.getDownloadDir(details), "电子发票_趣味编程(1).pdf").exists());
    }

    @Test
    public void titleAddedAsCompanyChecksItsFieldsThenEditedToPersonalAndDeleted() throws Exception {
        PersonalCenterFragment me = ParentHomeTest.page(MyCourseOrderTest.home(run), 2, PersonalCenterFragment.class);
        me.binding.rlSetting.performClick();
        SettingActivity settings = (SettingActivity) AppRun.next();
        settings.binding.tvSetInvoice.performClick();
        InvoiceSettingActivity titles = (InvoiceSettingActivity) AppRun.next();
        AppRun.settle();
        assertEquals(1, titles.listAdapter.getData().size());

        titles.binding.llAddInvoice.performClick();
        InvoiceAddAndModifyActivity add = (InvoiceAddAndModifyActivity) AppRun.next();
        add.binding.rbType2.performClick();
        assertEquals(View.VISIBLE, add.binding.llCompanyContainer.getVisibility());
        add.binding.etCompanyName.setText("启明科技有限公司");
        add.binding.etCompanyEmail.setText("finance@qiming");
        add.titleBar.rightButton.performClick();
        assertEquals("纳税人识别码不能为空", MyCourseOrderTest.toastText());
        add.binding.etCompanyCode.setText("91110105MA01ABCD3X");
        add.titleBar.rightButton.performClick();
        assertEquals("接收邮箱格式不正确", MyCourseOrderTest.toastText());
        add.binding.etCompanyEmail.setText("finance@qiming.com");
        add.titleBar.rightButton.performClick();
        AppRun.settle();
        assertTrue(add.isFinishing());
        JSONObject company = run.server.store.find("invoiceModels", "ModelName", "启明科技有限公司");
        assertTrue(company.getBooleanValue("IsCustomer"));
        assertEquals("91110105MA01ABCD3X", company.getString("CustomerCode"));
        assertEquals(2, titles.listAdapter.getData().size());

        // switching the kind decides what is saved
        row(titles.binding.recyclerView, 1).performClick();
        InvoiceAddAndModifyActivity edit = (InvoiceAddAndModifyActivity) AppRun.next();
        assertEquals("启明科技有限公司", edit.binding.etCompanyName.getText().toString());
        edit.binding.rbType1.performClick();
        edit.binding.etPersonalName.setText("李明");
        edit.binding.etPersonalEmail.setText("liming@example.com");
        edit.titleBar.rightButton.performClick();
        AppRun.settle();
        assertFalse(company.getBooleanValue("IsCustomer"));
        assertEquals("", company.getString("CustomerCode"));

        row(titles.binding.recyclerView, 1).performClick();
        InvoiceAddAndModifyActivity delete = (InvoiceAddAndModifyActivity) AppRun.next();
        delete.binding.btnDelete.performClick();
        ParentHomeTest.shown(CustomTwoButtonTipDialog.class).findViewById(R.id.tv_confirm).performClick();
        AppRun.settle();
        assertTrue(company.getBooleanValue("Disabled"));
        assertEquals(1, titles.listAdapter.getData().size());
    }
}

/*
 * Invoice menu screen: initView sets the title and a back listener, initData attaches a shared
 * listener instance to each of the three entries, and nothing is loaded when the window attaches.
 */
package online.pelviro.qxt.module_parent.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.listeners.InvoiceApplyClickListener;
import app.listeners.InvoiceApplyCompanyListener;
import app.listeners.InvoiceApplyPersonalListener;
import app.listeners.InvoiceManagerCloseListener;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.databinding.ActivityInvoiceManagerBinding;

/**
 * 功能：发票管理
 */
@Route(path = "/parent/invoice_manager")
public class InvoiceManagerActivity extends BaseViewBindingActivity<ActivityInvoiceManagerBinding> {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void initView() {
        titleBar.setTitle(R.string.label_invoice_manager);
        titleBar.setLeftClickListener(new InvoiceManagerCloseListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_manager;
    }

    /**
     * Left empty because this screen requests no data; its entries only dispatch to their
     * listeners.
     */
    @Override
    public void onWindowAttached() {
    }

    @Override
    public void initData() {
        // 开票
        binding.tvMakeInvoice.setOnClickListener(InvoiceApplyPersonalListener.instance);
        // 我的发票
        binding.tvMyInvoice.setOnClickListener(InvoiceApplyClickListener.INSTANCE);
        // 开票中
        binding.tvMakingInvoice.setOnClickListener(InvoiceApplyCompanyListener.instance);
    }

}

/*
 * Lists the user's invoice title templates and keeps that list current. initView builds the
 * recycler view with its adapter and item-click listener, and onWindowAttached fetches the
 * templates and passes them to the adapter. changeInformation repeats that fetch whenever an
 * InvoiceModelItem event is posted on the event bus, and isEventBusEnabled opts this screen in to
 * those events.
 */
package online.pelviro.qxt.module_parent.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;

import online.pelviro.qxt.common_base.utils.CommonUtils;

import app.listeners.InvoiceAddClickListener;
import app.listeners.InvoiceItemClickListener;
import app.listeners.InvoiceSettingCloseListener;

import java.util.List;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.InvoiceModelItem;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.adapter.InvoiceListAdapter;
import online.pelviro.qxt.module_parent.databinding.ActivityInvoiceSettingBinding;
import online.pelviro.qxt.module_parent.http.HttpStudentUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：抬头设置
 */
@Route(path = "/parent/invoice_setting")
public class InvoiceSettingActivity extends BaseViewBindingActivity<ActivityInvoiceSettingBinding> {
    public static final int DEFAULT_VALUE = 0;
    /**
     * 列表适配器
     */
    public InvoiceListAdapter listAdapter;

    @Override
    public void initView() {
        titleBar.setTitle(R.string.label_invoice_setting);
        titleBar.setLeftClickListener(new InvoiceSettingCloseListener(this));
        // The adapter must exist before either fetch, since both reply handlers call setList on
        // it.
        listAdapter = new InvoiceListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        CommonUtils.initRecyclerView(binding.recyclerView);
        binding.recyclerView.setAdapter(listAdapter);
        // One shared listener instance handles taps on every row.
        listAdapter.setOnItemClickListener(InvoiceItemClickListener.INSTANCE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_setting;
    }

    @Override
    public void onWindowAttached() {
        // Transport failures are ignored and the list stays as it was; errCode 0 replaces the
        // whole list with the parsed array, and any other code shows the server message.
        HttpStudentUtils.getInstance().getInvoiceModels(this, new HttpCallBack() {
            @Override
            public void onFailure(int errCode, String message) {
            }

            @Override
            public void onSuccess(HttpEntity httpEntity, String responseStr) {
                if (httpEntity.getErrCode() == 0) {
                    List<InvoiceModelItem> list = JSON.parseArray(httpEntity.getData(), InvoiceModelItem.class);
                    listAdapter.setList(list);
                } else {
                    XToastUtils.show2(httpEntity.getMessage());
                }
            }
        });
    }

    @Override
    public void initData() {
        binding.llAddInvoice.setOnClickListener(InvoiceAddClickListener.INSTANCE);
    }

    // 订阅抬头变更事件，在主线程中接收
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(InvoiceModelItem info) {
        // 刷新页面
        HttpStudentUtils.getInstance().getInvoiceModels(this, new HttpCallBack() {
            @Override
            public void onFailure(int errCode, String message) {
            }

            @Override
            public void onSuccess(HttpEntity httpEntity, String responseStr) {
                if (httpEntity.getErrCode() == 0) {
                    List<InvoiceModelItem> list = JSON.parseArray(httpEntity.getData(), InvoiceModelItem.class);
                    listAdapter.setList(list);
                } else {
                    XToastUtils.show2(httpEntity.getMessage());
                }
            }
        });
    }

    // 注册事件
    @Override
    public boolean isEventBusEnabled() {
        // Returns true to request event-bus registration, which changeInformation depends on to
        // receive events.
        return true;
    }
}

/*
 * Shows one of three invoice lists, picked by invoiceType: type 0 lists orders that have no
 * invoice yet, and types 1 and 2 list invoices filtered by status. initView injects invoiceType
 * and sets up the title, list and refresh layout, and onWindowAttached then requests the first
 * page through loadNoInvoiceOrders or loadInvoices. Each loader clears or appends to its own final
 * list, creates its adapter on the first successful response and only notifies it after that.
 * pageIndex is shared by both loaders, and an OrderItem event posted elsewhere reloads the
 * uninvoiced list from page 1.
 */
package online.pelviro.qxt.module_parent.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.xuexiang.xui.utils.DensityUtils;

import online.pelviro.qxt.common_base.utils.CommonUtils;

import app.listeners.InvoiceApplyItemClickListener;
import app.listeners.InvoiceApplySecondClickListener;
import app.listeners.InvoiceApplyLoadMoreListener;
import app.listeners.InvoiceApplyCloseListener;
import app.listeners.InvoiceApplyRefreshListener;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.custom.SpacesItemDecoration;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.adapter.MyInvoiceAdapter;
import online.pelviro.qxt.module_parent.adapter.MyNoInvoiceOrderAdapter;
import online.pelviro.qxt.module_parent.databinding.ActivityInvoiceApplyAndShowBinding;
import online.pelviro.qxt.module_parent.entity.InvoiceItem;
import online.pelviro.qxt.module_parent.entity.OrderItem;
import online.pelviro.qxt.module_parent.http.HttpStudentUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/parent/invoice_apply_and_show")
public class InvoiceApplyAndShowActivity extends BaseViewBindingActivity<ActivityInvoiceApplyAndShowBinding> {
    /**
     * Filled from the "type" extra by ARouter injection. The values 0, 1 and 2 select the title
     * and request used below; any other value sets no title.
     */
    @Autowired(name = "type")
    public int invoiceType;
    /**
     * Page number sent with every request from both loaders; within this class only
     * changeInformation sets it, back to 1.
     */
    public int pageIndex = 1;

    // 已经请求的发票列表状态
    public MyInvoiceAdapter invoiceAdapter;
    /**
     * Kept final because invoiceAdapter holds this same list, so loads must clear and add in place
     * for the adapter to see the changes.
     */
    public final List<InvoiceItem> invoiceItems = new ArrayList<>();

    // 未开票的课程适配器
    public MyNoInvoiceOrderAdapter noInvoiceOrderAdapter;
    /**
     * Follows the same in-place rule as invoiceItems, here for noInvoiceOrderAdapter.
     */
    public final List<OrderItem> orderItems = new ArrayList<>();

    /**
     * Runs on the main thread for each posted OrderItem, such as the one InvoiceSubmitCallback
     * posts after a successful submit. Only the uninvoiced-order view (type 0) reloads, starting
     * again from page 1 with its list cleared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(OrderItem pageMessage) {
        if (invoiceType != 0) return;
        pageIndex = 1;
        loadNoInvoiceOrders(0);
    }

    /**
     * 刷新未开票的订单列表
     */
    public final void loadNoInvoiceOrders(int direction) {
        // A direction of 0 replaces orderItems with the response, and any other value appends to
        // it. The adapter is created once and bound to orderItems, and after that it is only
        // notified.
        HttpStudentUtils.getInstance().getNoInvoiceOrders(this, pageIndex, new HttpCallBack() {
            @Override
            public void onFailure(int code, String errorReason) {
                XToastUtils.show2(errorReason);
            }

            @Override
            public void onStart() {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                loadingDialog.dismiss();
            }

            @Override
            public void onFinish() {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity entity, String conMsg) {
                if (entity.getErrCode() == 0) {
                    // 开始解析数据
                    List<OrderItem> temp = JSON.parseArray(entity.getData(), OrderItem.class);
                    // 清空数据
                    if (direction == 0) orderItems.clear();
                    // 添加进脏值
                    if (temp != null) {
                        orderItems.addAll(temp);
                        // A page of 15 or more items turns load more on, and fewer turns it off.
                        // For example, a refresh with 15 items followed by a load with 7 leaves 22
                        // rows with load more off.
                        binding.refreshLayout.setEnableLoadMore(temp.size() >= 15);
                    } else binding.refreshLayout.setEnableLoadMore(false);
                    // 刷新页面
                    if (noInvoiceOrderAdapter == null) {
                        // Created only on the first successful response, so the rb_btn child click
                        // listener is attached once.
                        noInvoiceOrderAdapter = new MyNoInvoiceOrderAdapter(orderItems);
                        binding.recyclerView.setAdapter(noInvoiceOrderAdapter);
                        noInvoiceOrderAdapter.addChildClickViewIds(R.id.rb_btn);
                        noInvoiceOrderAdapter.setOnItemChildClickListener(new InvoiceApplySecondClickListener(InvoiceApplyAndShowActivity.this));
                    }
                    noInvoiceOrderAdapter.notifyDataSetChanged();
                } else {
                    XToastUtils.show2(entity.getMessage());
                }
            }
        });
    }

    /**
     * 刷新发票的信息列表
     */
    public void loadInvoices(int direction) {
        // Builds the status filter from invoiceType: type 1 sends [1], type 2 sends [2, 3], and
        // any other type sends an empty list.
        final ArrayList<Integer> qList = new ArrayList<>();
        if (invoiceType == 1) qList.add(1);
        else if (invoiceType == 2) {
            qList.add(2);
            qList.add(3);
        }
        // 请求数据
        HttpStudentUtils.getInstance().getInvoiceItemsByStatus(this, qList, pageIndex, new HttpCallBack() {
            @Override
            public void onFailure(int code, String errorReason) {
                XToastUtils.show2(errorReason);
            }

            @Override
            public void onStart() {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                loadingDialog.dismiss();
            }

            @Override
            public void onFinish() {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity entity, String conMsg) {
                if (entity.getErrCode() == 0) {
                    // 开始解析数据
                    List<InvoiceItem> temp = JSON.parseArray(entity.getData(), InvoiceItem.class);
                    // 清空数据
                    if (direction == 0) invoiceItems.clear();
                    // 添加进脏值
                    if (temp != null) {
                        invoiceItems.addAll(temp);
                        // The same 15-item threshold as in loadNoInvoiceOrders decides whether
                        // another page can be requested.
                        binding.refreshLayout.setEnableLoadMore(temp.size() >= 15);
                    }
                    // 刷新页面
                    if (invoiceAdapter == null) {
                        // 根据不同的情况选择页面展示
                        int id = R.layout.item_invoice_not_apply;
                        // The row layout is fixed when the adapter is first created: types 1 and 2
                        // get their own layouts and any other type gets the not-applied layout.
                        // invoiceType is also passed to the adapter.
                        if (invoiceType == 1) id = R.layout.item_invoice_applying;
                        else if (invoiceType == 2) id = R.layout.item_invoice_applied;
                        invoiceAdapter = new MyInvoiceAdapter(id, invoiceType, invoiceItems);
                        binding.recyclerView.setAdapter(invoiceAdapter);
                        invoiceAdapter.addChildClickViewIds(R.id.rb_btn);
                        invoiceAdapter.setOnItemChildClickListener(new InvoiceApplyItemClickListener(InvoiceApplyAndShowActivity.this));
                    }
                    invoiceAdapter.notifyDataSetChanged();
                } else {
                    XToastUtils.show2(entity.getMessage());
                }
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // 自动装填信息
        ARouter.getInstance().inject(this);
        // 设置界面
        if (invoiceType == 0) titleBar.setTitle("申请开票");
        else if (invoiceType == 1) titleBar.setTitle("开票中");
        else if (invoiceType == 2) titleBar.setTitle("我的发票");
        // 设置监听器
        titleBar.setLeftClickListener(new InvoiceApplyCloseListener(this));
        // 设置布局管理器
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // 初始化列表控件
        CommonUtils.initRecyclerView(binding.recyclerView);
        // 设置分割线
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.b(context, 12.0F)));
        // 设置刷新监听器
        binding.refreshLayout.setEnableRefresh(true);
        // Load more stays off until a first page of at least 15 items turns it on.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new InvoiceApplyRefreshListener(this));
        // 加载更多
        binding.refreshLayout.setOnLoadMoreListener(new InvoiceApplyLoadMoreListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_apply_and_show;
    }

    @Override
    public boolean isEventBusEnabled() {
        // Returns true to the base class's event-bus switch; changeInformation is the subscriber
        // in this class.
        return true;
    }

    @Override
    public void onWindowAttached() {
        // 页面的初始化
        if (invoiceType == 0) loadNoInvoiceOrders(0);
        else loadInvoices(0);
    }
}

/*
 * Lists a student's orders for one category on the route /parent/student_order_type. initView
 * injects the title and category value, wires the refresh and load-more listeners and binds
 * orderList to the adapter. onWindowAttached, and any StudentOrderItemEx event on EventBus, then
 * call loadOrders with operate 0. loadOrders maps value to a condition and size string, requests
 * page pageIndex with a count of 15, and on success replaces or appends to orderList before
 * notifying the adapter.
 */
package online.pelviro.qxt.module_parent.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.xuexiang.xui.utils.DensityUtils;

import online.pelviro.qxt.common_base.utils.CommonUtils;

import app.listeners.OrderPayItemClickListener;
import app.listeners.StudentOrderItemClickListener;
import app.listeners.StudentOrderTypeCloseListener;
import app.listeners.StudentOrderTypeLoadMoreListener;
import app.listeners.StudentOrderTypeRefreshListener;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.custom.SpacesItemDecoration;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.adapter.StudentOrderAdapter;
import online.pelviro.qxt.module_parent.databinding.ActivityStudentOrderTypeBinding;
import online.pelviro.qxt.module_parent.entity.StudentOrderItemEx;
import online.pelviro.qxt.module_parent.http.HttpStudentUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单分类列表界面
 * <p>
 * Url: /parent/student_order_type
 */
@Route(path = "/parent/student_order_type")
public class StudentOrderTypeActivity extends BaseViewBindingActivity<ActivityStudentOrderTypeBinding> {

    public static final int DEFAULT_VALUE = 0;

    @Autowired(name = "Title")
    public String title;

    /**
     * Stays 0 when no "Value" extra is given; loadOrders handles 0 and 30 as special cases.
     */
    @Autowired(name = "Value")
    public int value = 0;

    public StudentOrderAdapter adapter;

    /**
     * Shared by the adapter and loadOrders; being final, the same list is cleared and refilled in
     * place, so the adapter always sees the current contents.
     */
    public final List<StudentOrderItemEx> orderList = new ArrayList<>();

    /**
     * Sent as the page argument; changeInformation resets it to 1.
     */
    public int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_order_type;
    }

    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
        
        titleBar.setTitle(title);
        titleBar.setLeftClickListener(new StudentOrderTypeCloseListener(this));
        binding.refreshLayout.setEnableRefresh(true);
        // Load-more starts off and is switched on only after a response returns at least 15 items.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new StudentOrderTypeRefreshListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new StudentOrderTypeLoadMoreListener(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        CommonUtils.initRecyclerView(binding.recyclerView);
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.b(context, 13f)));
        adapter = new StudentOrderAdapter(orderList);
        binding.recyclerView.setAdapter(adapter);
        // 加入事件
        adapter.setOnItemClickListener(StudentOrderItemClickListener.instance);
        // 显示下方按钮
        adapter.addChildClickViewIds(R.id.rb_pay);
        adapter.setOnItemChildClickListener(OrderPayItemClickListener.instance);
    }

    @Override
    public void onWindowAttached() {
        // operate 0 clears the list before the new items are added.
        loadOrders(0);
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean isEventBusEnabled() {
        // Opts this activity into EventBus; changeInformation depends on this to receive events.
        return true;
    }

    /**
     * Any posted StudentOrderItemEx triggers a reload from page 1 on the main thread; the event's
     * contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(StudentOrderItemEx student) {
        pageIndex = 1;
        // 刷新
        loadOrders(0);
    }

    /**
     * 获取订单列表
     */
    public final void loadOrders(int operate) {
        // Maps value to a condition string and a page-size string. A value of 0 gives "0" and "",
        // 30 gives "-1" and "20", and any other value v gives v's digits and "10"; for example, 5
        // gives "5" and "10".
        String studentCondition = String.valueOf(value);
        String pageSize;
        if (value == 0) {
            studentCondition = "0";
            pageSize = "";
        } else if (value == 30) {
            pageSize = String.valueOf(20);
            studentCondition = "-1";
        } else {
            pageSize = String.valueOf(10);
        }
        // The 15 passed here is the same count that the success branch compares against to decide
        // on load-more.
        HttpStudentUtils.getInstance().getStudentOrderItems(this.context, studentCondition,
                pageSize, pageIndex, 15, new HttpCallBack() {

            @Override
            public void onFailure(int errCode, String message) {
                XToastUtils.show2(message);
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
            public void onSuccess(HttpEntity response, String originResponse) {
                if (response.getErrCode() == 0) {
                    List<StudentOrderItemEx> items = JSON.parseArray(response.getData(), StudentOrderItemEx.class);
                    // operate 0 replaces the list; any other value appends to it, as when loading
                    // a next page.
                    if (operate == 0) {
                        orderList.clear();
                    }
                    // A null parse keeps both the list and the load-more state as they were, but
                    // the adapter is still notified.
                    if (items != null) {
                        orderList.addAll(items);
                        // A page of 15 or more items enables load-more; for example, 12 items
                        // switches it off.
                        binding.refreshLayout.setEnableLoadMore(items.size() >= 15);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    XToastUtils.show2(response.getMessage());
                }
            }
        });
    }
}

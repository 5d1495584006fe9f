/*
 * Shows one order-status tab as a paged list. newInstance puts the status in the arguments bundle,
 * and initView reads it back. loadOrders turns that status into payment and enrollment filters and
 * requests page pageIndex with 15 rows. The results either replace (mode 0) or extend orderList,
 * the list the adapter was built with. A posted StudentOrderItemEx resets to page 1 and reloads;
 * the refresh and load-more listeners receive this fragment to drive later loads.
 */
package online.pelviro.qxt.module_parent.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.xuexiang.xui.utils.DensityUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.parent.click.OrderItemClick;
import app.parent.click.OrderPayClick;
import app.parent.click.StudentOrderLoadMoreListener;
import app.parent.click.StudentOrderRefreshListener;
import online.pelviro.qxt.common_base.base.BaseLazyViewBindingFragment;
import online.pelviro.qxt.common_base.custom.SpacesItemDecoration;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.CommonUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.adapter.StudentOrderAdapter;
import online.pelviro.qxt.module_parent.databinding.FragmentStudentOrderBinding;
import online.pelviro.qxt.module_parent.entity.StudentOrderItemEx;
import online.pelviro.qxt.module_parent.http.HttpStudentUtils;

/**
 * 订单列表（一种订单状态）：StudentOrderTypeActivity 的分页版
 */
public class StudentOrderFragment extends BaseLazyViewBindingFragment<FragmentStudentOrderBinding> {

    /**
     * Status filter from the arguments; stays 0, the "all" case in loadOrders, when no arguments
     * were set.
     */
    public int status;

    public StudentOrderAdapter adapter;

    /**
     * Final, so the list given to the adapter is cleared and refilled in place and never swapped
     * for another object.
     */
    public final List<StudentOrderItemEx> orderList = new ArrayList<>();

    /**
     * 1-based page number sent with each request; within this class only changeInformation resets
     * it.
     */
    public int pageIndex = 1;

    public static StudentOrderFragment newInstance(int status) {
        StudentOrderFragment fragment = new StudentOrderFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_student_order;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initView(View rootView) {
        if (getArguments() != null) {
            status = getArguments().getInt("status");
        }
        binding.refreshLayout.setEnableRefresh(true);
        // Load-more starts off; a full page of 15 rows in loadOrders turns it on.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new StudentOrderRefreshListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new StudentOrderLoadMoreListener(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        CommonUtils.initRecyclerView(binding.recyclerView);
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.b(context, 13f)));
        adapter = new StudentOrderAdapter(orderList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(OrderItemClick.instance);
        // Only child views registered here dispatch to the child click listener, so this routes
        // pay-button taps to OrderPayClick.
        adapter.addChildClickViewIds(R.id.rb_pay);
        adapter.setOnItemChildClickListener(OrderPayClick.instance);
    }

    @Override
    public void initData() {
    }

    @Override
    public void lazyLoad() {
        loadOrders(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(StudentOrderItemEx item) {
        // Reset before loading so a reload after paging starts again from the first page.
        pageIndex = 1;
        loadOrders(0);
    }

    /**
     * 获取订单列表；状态 0 全部，30 为 (-1, 20)，其他为 (状态, 10)
     *
     * @param mode 0 刷新，其他为加载更多
     */
    public void loadOrders(int mode) {
        String paymentStatus = String.valueOf(status);
        String enrollStatus;
        // Worked cases: status 0 sends payment "0" with a blank enrollment filter; 30 sends
        // payment "-1" and enrollment "20"; any other, e.g. 10, sends payment "10" and enrollment
        // "10".
        if (status == 0) {
            enrollStatus = "";
        } else if (status == 30) {
            paymentStatus = "-1";
            enrollStatus = String.valueOf(20);
        } else {
            enrollStatus = String.valueOf(10);
        }
        HttpStudentUtils.getInstance().getStudentOrderItems(context, paymentStatus, enrollStatus, pageIndex, 15, new HttpCallBack() {
            @Override
            public void onStart() {
                // Both indicators close as the request starts, whichever one triggered it.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(HttpEntity response, String originResponse) {
                if (response.getErrCode() == 0) {
                    List<StudentOrderItemEx> items = JSON.parseArray(response.getData(), StudentOrderItemEx.class);
                    // mode 0 clears before adding so a refresh replaces the list; any other mode
                    // appends.
                    if (mode == 0) {
                        orderList.clear();
                    }
                    if (items != null) {
                        orderList.addAll(items);
                        // Fewer than 15 rows means the last page was reached, so load-more turns
                        // off. A null parse changes neither the flag nor the rows added, though a
                        // refresh has already cleared the list.
                        binding.refreshLayout.setEnableLoadMore(items.size() >= 15);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // On an error code the list is left untouched and only the message is shown.
                    XToastUtils.show2(response.getMessage());
                }
            }

            @Override
            public void onFailure(int errCode, String message) {
                XToastUtils.show2(message);
            }
        });
    }
}

/*
 * Shows a paged, pull-to-refresh list of refund orders, filtered by payment status. initView wires
 * a radio group, a refresh gesture and a load-more gesture; each sets pageIndex and paymentStatus
 * and then calls loadRefundList. lazyLoad makes the first request, and an EventBus event reloads
 * the list from page one. loadRefundList posts the filter and page to the product service. Its
 * callback either replaces or extends refundItems, which is the same list the adapter reads, and
 * then tells the adapter to redraw.
 */
package online.pelviro.qxt.module_parent.fragment;

import app.parent.click.RefundItemClick;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.xuexiang.xui.utils.DensityUtils;

import online.pelviro.qxt.common_base.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt.common_base.base.BaseLazyViewBindingFragment;
import online.pelviro.qxt.common_base.custom.SpacesItemDecoration;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.adapter.StudentRefundOrderAdapter;
import online.pelviro.qxt.module_parent.databinding.FragmentStudentOrderRefundBinding;
import online.pelviro.qxt.module_parent.entity.RefundManagementItem;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudentOrderRefundFragment extends BaseLazyViewBindingFragment<FragmentStudentOrderRefundBinding> {
    /**
     * Assigned 0 in the static block, the same value loadRefundList treats as "replace the list"
     * rather than "append".
     */
    public static final int MODE_REFRESH;
    /** 初始分页索引 */
    private static final int INITIAL_INDEX = 1;
    /** 每页数据量 */
    private static final int PAGE_SIZE = 15;
    /** 数据项列表 */
    public final List<RefundManagementItem> refundItems = new ArrayList<>();
    /** 数据适配器 */
    public StudentRefundOrderAdapter adapter;
    /** 当前数据分页索引 <b>（请求参数，非 UI 列表中的位置）</b> */
    public int pageIndex = INITIAL_INDEX;
    /** 当前支付状态 */
    public int paymentStatus = 1000;
    /**
     * Payment status for each radio button, matched by the button's child position in the group.
     * The first entry equals the default paymentStatus, so the first button checked in initView
     * agrees with the first request.
     */
    public final int[] paymentStatusOptions = {1000, 900, 800, 700};

    static {
        MODE_REFRESH = 0;
    }

    /**
     * Runs on the main thread for any posted RefundManagementItem and ignores its contents. It
     * restarts paging at page 1 and reloads in replace mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(RefundManagementItem item){
        pageIndex = INITIAL_INDEX;
        loadRefundList(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_student_order_refund;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initView(View view) {
        binding.refreshLayout.setEnableRefresh(true);
        // Load-more stays off until a response returns a full page; onSuccess decides this after
        // each load.
        binding.refreshLayout.setEnableLoadMore(false);

        // Checked before the listener is attached, so the initial selection does not fire a load;
        // lazyLoad makes the first request instead.
        binding.rbType1.setChecked(true);
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Finds the checked button's position among the group's children. For example, the
            // third child gives index 2, which selects 800. An index outside the options leaves
            // paymentStatus as it was, yet the list still reloads from page 1.
            int index = group.indexOfChild(group.findViewById(checkedId));
            if (index >= 0 && index < paymentStatusOptions.length) {
                paymentStatus = paymentStatusOptions[index];
            }
            pageIndex = INITIAL_INDEX;
            loadRefundList(0);
        });

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = INITIAL_INDEX;
            loadRefundList(0);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page number is advanced before the request and the result is appended (mode 1),
            // so page n+1 lands after the rows already shown.
            pageIndex++;
            loadRefundList(1);
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        CommonUtils.initRecyclerView(binding.recyclerView);
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.b(context, 13.0F)));

        // The adapter holds the same refundItems list, so onSuccess edits that list in place and
        // then calls notifyDataSetChanged instead of handing over a new list.
        adapter = new StudentRefundOrderAdapter(refundItems);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(RefundItemClick.instance);
    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyLoad() {
        // The first load uses whatever pageIndex holds (1 unless already changed) and replaces the
        // list.
        loadRefundList(0);
    }

    /**
     * Mode 0 clears refundItems before adding the returned rows; any other mode appends them. The
     * request always reads the current pageIndex and paymentStatus fields, so callers set those
     * first.
     */
    public final void loadRefundList(int mode) {
        HttpCallBack callback = new HttpCallBack() {

            @Override
            public void onFinish() {
                loadingDialog.show();
            }

            @Override
            public void onStart() {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(HttpEntity entity, String raw) {
                // A non-zero errCode leaves the list untouched and only shows the server's
                // message.
                if(entity.getErrCode() == 0){
                    final List<RefundManagementItem> orders = JSON.parseArray(entity.getData(), RefundManagementItem.class);
                    if(mode == 0){
                        refundItems.clear();
                    }
                    if(orders != null){
                        refundItems.addAll(orders);
                        // A full page means more may follow: 15 returned rows enable load-more,
                        // and 9 rows disable it. A null parse result leaves the setting as it was.
                        binding.refreshLayout.setEnableLoadMore(orders.size() >= PAGE_SIZE);
                    }
                    // This runs even when orders is null, so in mode 0 a null parse still empties
                    // the shown list.
                    adapter.notifyDataSetChanged();
                }else{
                    XToastUtils.show2(entity.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed request only shows a toast; refundItems and pageIndex keep their
                // current values.
                XToastUtils.show2("获取订单列表失败");
            }

        };
        // Passing true makes an ordered JSONObject, so keys serialize in the order they are put.
        JSONObject requestObject = new JSONObject(true);
        requestObject.put("pageIndex", pageIndex);
        requestObject.put("pageSize", PAGE_SIZE);
        // studentID 取请求参数中 enrollmentID 的值，缺省为空串
        String studentId = CommonUtils.getStringOrDefault(requestObject, "enrollmentID", "");
        requestObject.put("studentID", studentId);
        requestObject.put("paymentStatus", paymentStatus);
        String token = AccountUtils.getInstance().getUserToken();
        requestObject.put("token", token);
        // Posts the JSON under this operation name; the reply arrives through the callback defined
        // above.
        NetUtils.getInstance().postProductManage(context, "Get_RefundManagementList_By_EnrollmentID_StudentID", requestObject.toJSONString(), callback);
    }

}

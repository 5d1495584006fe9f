/*
 * Shows a paged list of help items for the user's role. initView wires the refresh layout and a
 * RecyclerView whose adapter holds the helpItems list itself. onWindowAttached triggers the first
 * loadData(0). loadData sends roleId, pageSize, pageIndex and token. On success it clears the list
 * when refreshType is 0, appends the parsed items and allows load-more only after a full page.
 * pageIndex is only read here, so whatever moves between pages must set it before calling
 * loadData.
 */
package online.pelviro.qxt.module_main.activity;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.utils.DensityUtils;

import ui.listener.ManualCloseListener;
import ui.listener.ManualRefreshListener;
import ui.listener.ManualItemClickListener;
import ui.listener.ManualLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.custom.SpacesItemDecoration;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_main.R;
import online.pelviro.qxt.module_main.adapter.InstructionManualAdapter;
import online.pelviro.qxt.module_main.databinding.ActivityInstructionManualBinding;
import online.pelviro.qxt.module_main.entity.MobileHelpItem;

/**
 * 使用指南Activity
 */
@Route(path = "/main/instruction_manual")
public class InstructionManualActivity extends BaseViewBindingActivity<ActivityInstructionManualBinding> {
    /**
     * Starts at 1; loadData sends it unchanged.
     */
    public int pageIndex = 1; //当前页数
    public InstructionManualAdapter adapter;
    public SmartRefreshLayout refreshLayout;
    /**
     * Final and handed to the adapter, so loadData edits it in place; swapping in a new list would
     * leave the adapter showing the old one.
     */
    public final List<MobileHelpItem> helpItems = new ArrayList<>();

    @Override
    public void initView() {
        RecyclerView recyclerView = binding.recyclerView;
        refreshLayout = binding.refreshLayout;
        titleBar.setTitle("使用手册");
        titleBar.setLeftClickListener(new ManualCloseListener(this));
        refreshLayout.setEnableRefresh(true);
        // Load-more stays off until a response brings a full page.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new ManualRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new ManualLoadMoreListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.b(context, 12f)));
        adapter = new InstructionManualAdapter(helpItems);
        adapter.setOnItemClickListener(new ManualItemClickListener(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_instruction_manual;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onWindowAttached() {
        // Type 0 clears the list, so the first load starts from an empty list.
        loadData(0);
    }

    /**
     * 拉取使用手册信息
     *
     * @param refreshType 为 0 时先清空列表
     */
    public final void loadData(final int refreshType) {
        // Used both as the requested page size and as the full-page threshold below.
        final Integer pageSize = 15;
        online.pelviro.qxt.common_base.net.HttpCallBack httpCallBack = new HttpCallBack() {
            @Override
            public void onFailure(int errorCode, String message) {
                XToastUtils.show2(message);
            }

            @Override
            public void onStart() {
                // Both animations are ended because either a pull-to-refresh or a load-more may
                // have started this request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                loadingDialog.dismiss();
            }

            @Override
            public void onFinish() {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity response, String errorMessage) {
                if (response.getErrCode() == 0) {
                    final List<MobileHelpItem> items = JSON.parseArray(response.getData(), MobileHelpItem.class);
                    // A null parse result leaves the list and the load-more state as they were,
                    // but the adapter is still notified.
                    if (items != null) {
                        if (refreshType == 0) {
                            helpItems.clear();
                        }
                        helpItems.addAll(items);
                        // A reply with 15 items keeps load-more on, and one with 7 turns it off.
                        // If the last page holds exactly 15, the next request returns fewer items,
                        // an empty list counting as 0, and that turns it off.
                        refreshLayout.setEnableLoadMore(items.size() >= pageSize);
                    }

                    adapter.notifyDataSetChanged();
                } else {
                    XToastUtils.show2(response.getMessage());
                }
            }

        };
        // The true flag makes fastjson keep insertion order, so the keys go out as roleId,
        // pageSize, pageIndex, token.
        JSONObject params = new JSONObject(true);
        params.put("roleId", AccountUtils.getInstance().getUserRoleId());
        params.put("pageSize", pageSize);
        params.put("pageIndex", pageIndex);
        params.put("token", AccountUtils.getInstance().getUserToken());
        NetUtils.getInstance().request(this, "IQuery_MobileHelps_ByHelpType", params.toJSONString(), httpCallBack);
    }
}

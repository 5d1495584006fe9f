/*
 * Lists the default student's leave applications in pages of 15, with pull-to-refresh and
 * load-more on a refresh layout. initView binds the adapter to the shared leaves list, initData
 * attaches the refresh and load-more listeners, and onWindowAttached loads the first batch.
 * loadPage sends a Query_StudentLeaveItem_ByParams request for the current pageIndex. Its callback
 * clears or appends to leaves, keeps load-more on only after a full page, and redraws the adapter.
 * An error code empties the list and resets pageIndex to 1.
 */
package online.pelviro.qxt.module_parent.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.xuexiang.xui.utils.DensityUtils;

import online.pelviro.qxt.common_base.utils.CommonUtils;

import app.listeners.AskForLeaveItemClickListener;
import app.listeners.LeaveRecordCloseListener;
import app.listeners.LeaveRecordRefreshListener;
import app.listeners.StudentAsForLeaveLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.custom.SpacesItemDecoration;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.adapter.StudentAsForLeaveRecordAdapter;
import online.pelviro.qxt.module_parent.databinding.ActivityStudentAskForLeaveRecordBinding;
import online.pelviro.qxt.module_parent.entity.StudentLeaveEntity;
import online.pelviro.qxt.module_parent.http.HttpStudentUtils;

@Route(path = "/parent/ask_for_leave_record")
public class StudentAsForLeaveRecordActivity extends BaseViewBindingActivity<ActivityStudentAskForLeaveRecordBinding> {

    public static final int defaultIndex = 0;

    /**
     * Page number sent with each request, starting at 1; it is reset to 1 when the server returns
     * an error code.
     */
    public int pageIndex = 1;

    /**
     * The adapter gets this same list object in initView, so it is changed in place and never
     * reassigned.
     */
    public final List<StudentLeaveEntity> leaves;
    public StudentAsForLeaveRecordAdapter adapter;

    public StudentAsForLeaveRecordActivity() {
        leaves = new ArrayList<>();
    }

    @Override
    public void onWindowAttached() {
        // 加载分页数据
        loadPage(defaultIndex);
    }

    /**
     * 加载数据
     * @param type 为 0 时先清空已有列表
     */
    public final void loadPage(int type){
        // 调用API获取请假记录
        HttpStudentUtils utils = HttpStudentUtils.getInstance();
        // pageIndex is read once here, so a later change does not alter this request.
        int index = pageIndex;
        HttpCallBack callback = new HttpCallBack() {
            @Override
            public void onFailure(int code, String s) {
                XToastUtils.show2(s);
            }

            @Override
            public void onStart() {
                // Ends any running refresh or load-more animation as the request begins.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                loadingDialog.dismiss();
            }

            @Override
            public void onFinish() {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity entity, String location) {
                if (entity.getErrCode() == 0){
                    List<StudentLeaveEntity> list = JSON.parseArray(entity.getData(), StudentLeaveEntity.class);
                    // Clearing waits for a successful response, so a request that fails outright
                    // keeps the old rows; any other type appends.
                    if (type == 0) leaves.clear();
                    if(list != null) {
                        leaves.addAll(list);
                        // Load-more stays on only after a full page: 15 rows enable it and 7 rows
                        // disable it, since a short page is taken as the last.
                        binding.refreshLayout.setEnableLoadMore(list.size() >= 15);
                    }
                }else {
                    // An error code drops every row and goes back to page 1, whatever type was
                    // asked for.
                    leaves.clear();
                    pageIndex = 1;
                    XToastUtils.show2(entity.getMessage());
                }
                // Runs on both branches and relies on adapter having been created in initView.
                adapter.notifyDataSetChanged();
            }
        };
        Objects.requireNonNull(utils);
        JSONObject object = new JSONObject(true);
        object.put("pageIndex", index);
        // Has to match the 15 used above to decide whether load-more stays on.
        object.put("pageSize", 15);
        object.put("studentID", AccountUtils.getInstance().getDefaultStudentId());
        // 写入请求参数并取得 token
        String token = CommonUtils.putAndGetToken(object.getInnerMap(), "auditStatus", "");
        object.put("token", token);
        NetUtils.getInstance().sendRequest(this, "Query_StudentLeaveItem_ByParams", object.toJSONString(), callback);
    }

    @Override
    public void initView() {
        titleBar.setTitle("申请记录");
        titleBar.setLeftClickListener(new LeaveRecordCloseListener(this));

        binding.refreshLayout.setEnableRefresh(true);
        // Load-more starts off; loadPage switches it on once a full page has arrived.
        binding.refreshLayout.setEnableLoadMore(false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        CommonUtils.initRecyclerView(binding.recyclerView);
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.b(context, 12F)));
        adapter = new StudentAsForLeaveRecordAdapter(leaves);
        binding.recyclerView.setAdapter(adapter);

        // One shared listener instance serves every item click.
        adapter.setOnItemClickListener(AskForLeaveItemClickListener.instance);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_ask_for_leave_record;
    }

    @Override
    public void initData() {
        // Refresh and load-more are wired here, after initView has created the adapter that their
        // loads will update.
        binding.refreshLayout.setOnRefreshListener(new LeaveRecordRefreshListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new StudentAsForLeaveLoadMoreListener(this));
    }

}

/*
 * Shows a teacher's student leave requests as a pull-to-refresh, paged list, filtered by the
 * approval statuses that the "Value" argument selects. initView reads the argument and builds the
 * adapter over leaveList, and lazyLoad sends the first request. The refresh and load-more
 * listeners receive this fragment and call back into requestLeaveList. Each successful response
 * either replaces or extends leaveList before the adapter is notified. An EventBus leave-change
 * event resets to page 1 and reloads, but only while the fragment is not resumed.
 */
package online.pelviro.qxt.module_class_teacher.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.xuexiang.xui.utils.DensityUtils;

import online.pelviro.qxt.common_base.utils.CommonUtils;

import app.classteacher.listener.StudentLeaveLoadMoreListener;
import app.classteacher.listener.StudentLeaveItemClickListener;
import app.classteacher.listener.StudentLeaveRefreshListener;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt.common_base.base.BaseViewBindingFragment;
import online.pelviro.qxt.common_base.custom.SpacesItemDecoration;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_class_teacher.R;
import online.pelviro.qxt.module_class_teacher.adapter.StudentAskForLeaveListAdapter;
import online.pelviro.qxt.module_class_teacher.databinding.FragmentStudentAsForLeaveListBinding;
import online.pelviro.qxt.module_class_teacher.entity.StudentLeaveEntity;
import online.pelviro.qxt.module_class_teacher.http.HttpClassTeacherUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudentAsForLeaveListFragment extends BaseViewBindingFragment<FragmentStudentAsForLeaveListBinding> {
    /**
     * Created in initView; initData attaches its click listener, so initView must have run before
     * initData.
     */
    public StudentAskForLeaveListAdapter adapter;
    public int listType = 0;//由参数 "Value" 传入
    /**
     * Page number sent with each request; it is put back to 1 on a server error and on a
     * leave-change event.
     */
    public int pageIndex = 1;
    /**
     * The adapter holds this same list, so it is only changed in place (clear/addAll) and never
     * reassigned, which keeps the adapter's view of it current.
     */
    public final List<StudentLeaveEntity> leaveList = new ArrayList<>();
    /**
     * Set in onResume and cleared in onPause; changeStudentLeave reloads only while this is false.
     */
    public boolean resumed = false;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_student_as_for_leave_list;
    }

    @Override
    public void initData() {
        adapter.setOnItemClickListener(new StudentLeaveItemClickListener(this));
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing "Value" key falls back to 0, which selects the status-2 filter in
            // requestLeaveList.
            listType = bundle.getInt("Value",0);
        }

        LogUtils.logErrorWithTag(CommonUtils.newStringBuilder("StudentAsForLeaveListFragment").append(listType).toString()
                , "initView");
        // The adapter also receives listType, so it can tell which of the two lists it is showing.
        adapter = new StudentAskForLeaveListAdapter(leaveList,listType);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));//添加子布局管理器
        CommonUtils.initRecyclerView(binding.recyclerView);
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.b(context,12)));//添加间隔
        binding.recyclerView.setAdapter(adapter);//添加 recyclerView 适配器
        binding.refreshLayout.setOnRefreshListener(new StudentLeaveRefreshListener(this));//刷新监听
        binding.refreshLayout.setOnLoadMoreListener(new StudentLeaveLoadMoreListener(this));
    }

    @Override
    public void lazyLoad() {
        LogUtils.logErrorWithTag(CommonUtils.newStringBuilder("StudentAsForLeaveListFragment").append(listType).toString()
                , "loadData");
        // Load type 0 makes the response replace whatever leaveList already holds.
        requestLeaveList(0);
    }

    public final void requestLeaveList(int loadType){
        // Status filter: listType 0 sends [2], and any other value sends [0, 1]; for example,
        // Value 1 gives approvalStatuses [0,1].
        ArrayList<Integer> auditStatus = new ArrayList<>();
        if (listType == 0){
            auditStatus.add(2);
        }else{
            auditStatus.add(0);
            auditStatus.add(1);
        }
        HttpCallBack callBack = new HttpCallBack() {
            @Override
            public void onFailure(int errCode, String errorMsg) {
                XToastUtils.show2(errorMsg);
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
            public void onSuccess(HttpEntity entity, String msg) {
                if (entity.getErrCode() == 0) {
                    List<StudentLeaveEntity> list = JSON.parseArray(entity.getData(),StudentLeaveEntity.class);
                    // Load type 0 clears before adding, so the page replaces the list; any other
                    // value appends, as load-more needs.
                    if (loadType == 0){
                        leaveList.clear();
                    }
                    if (list != null){
                        leaveList.addAll(list);
                        // The page size is 20, so a full page keeps load-more on; for example, 20
                        // items enable it and 13 items disable it.
                        binding.refreshLayout.setEnableLoadMore(list.size() >= 20);
                    }else{
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                } else{
                    // A nonzero errCode empties the list, returns to page 1 and turns off
                    // load-more before showing the server message.
                    leaveList.clear();
                    pageIndex = 1;
                    binding.refreshLayout.setEnableLoadMore(false);
                    XToastUtils.show2(entity.getMessage());
                }
                adapter.notifyDataSetChanged();//刷新数据
            }
        };
        // Passing true makes the fastjson object keep insertion order, so the keys are serialized
        // in the order they are put.
        JSONObject params = new JSONObject(true);
        params.put("pageIndex", pageIndex);
        params.put("pageSize", 20);
        params.put("teacherID", AccountUtils.getInstance().getUserId());
        JSONArray statusArray = new JSONArray();
        statusArray.addAll(auditStatus);
        // The statuses go to the server as a JSON array, not as a single value.
        params.put("approvalStatuses", statusArray);
        params.put("token", AccountUtils.getInstance().getUserToken());
        NetUtils.getInstance().request(context, "Get_StudentLeaveItems_ByTeacherID_AuditStatus", params.toJSONString(), callBack);
    }

    /**
     * 请假项更改数据通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeStudentLeave(StudentLeaveEntity entity){
        // The reload resets to page 1 and uses load type 0, so the list is rebuilt from its first
        // page rather than extended.
        if (!resumed){
            pageIndex = 1;
            requestLeaveList(0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public boolean isEventBusEnabled() {
        // Returning true has the base class register this fragment with EventBus, which is what
        // lets changeStudentLeave receive events.
        return true;
    }
}

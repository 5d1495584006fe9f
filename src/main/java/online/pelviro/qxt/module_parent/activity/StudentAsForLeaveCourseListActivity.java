/*
 * Shows the lessons the default student has between startTime and endTime, the leave window passed
 * in as route extras, fetched in pages of 15 from "Get_StudentLeaveLessons_ByStudentID_LeaveTime".
 * initView injects the extras and binds the adapter to lessonList; onWindowAttached starts the
 * first load, and the refresh and load-more listeners each receive this activity. Every response
 * changes lessonList and then redraws the adapter, so the list and the adapter share one data
 * source.
 */
package online.pelviro.qxt.module_parent.activity;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.xuexiang.xui.utils.DensityUtils;

import online.pelviro.qxt.common_base.utils.CommonUtils;

import app.listeners.ActivityFinishClickListener;
import app.listeners.LeaveCourseLoadMoreListener;
import app.listeners.LeaveCourseRefreshListener;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.custom.SpacesItemDecoration;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.LessonsEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.adapter.AskForLeaveCourseListAdapter;
import online.pelviro.qxt.module_parent.databinding.ActivityStudentAskForLeaveCourseListBinding;
import online.pelviro.qxt.module_parent.http.HttpStudentUtils;

@Route(path = "/parent/ask_for_leave_course_list")
public class StudentAsForLeaveCourseListActivity extends BaseViewBindingActivity<ActivityStudentAskForLeaveCourseListBinding> {

    @Autowired(name = "startTime")
    public String startTime;

    @Autowired(name = "endTime")
    public String endTime;

    /**
     * Sent as the page number; starts at 1 and goes back to 1 whenever the server reports an
     * error.
     */
    public int pageIndex = 1;

    public AskForLeaveCourseListAdapter adapter;
    /**
     * Handed to the adapter in initView; final, so that instance is never swapped, and it is only
     * cleared or extended in loadLessons.
     */
    public final List<LessonsEntity> lessonList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_ask_for_leave_course_list;
    }

    @Override
    public void initView() {
        // Runs before any load so startTime and endTime hold the extras when onWindowAttached
        // sends them.
        ARouter.getInstance().inject(this);

        titleBar.setTitle("查看课程");

        titleBar.setLeftClickListener(new ActivityFinishClickListener(this));

        binding.refreshLayout.setEnableRefresh(true);

        // Load more stays off until a response returns a full page.
        binding.refreshLayout.setEnableLoadMore(false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));

        CommonUtils.initRecyclerView(binding.recyclerView);

        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.b(context, 12f)));

        adapter = new AskForLeaveCourseListAdapter(lessonList);

        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onWindowAttached() {
        // Type 0 clears the list before adding, as a refresh does.
        loadLessons(0);
    }

    @Override
    public void initData() {
        binding.refreshLayout.setOnRefreshListener(new LeaveCourseRefreshListener(this));

        binding.refreshLayout.setOnLoadMoreListener(new LeaveCourseLoadMoreListener(this));
    }

    /**
     * Posts one page request; without a default student id, it returns with no request and no list
     * change. A loadType of 0 replaces the list, and any other value appends to it.
     */
    public final void loadLessons(int loadType) {
        String studentID = AccountUtils.getInstance().getDefaultStudentId();

        if (TextUtils.isEmpty(studentID)) {
            return;
        }

        HttpStudentUtils.getInstance();

        JSONObject object = new JSONObject(true);
        object.put("pageIndex", pageIndex);
        // This page size must match the 15 in the load-more check below.
        object.put("pageSize", 15);
        object.put("studentID", studentID);
        object.put("dateB", startTime);
        object.put("dateE", endTime);
        object.put("token", AccountUtils.getInstance().getUserToken());

        NetUtils.getInstance().post(this, "Get_StudentLeaveLessons_ByStudentID_LeaveTime", object.toJSONString(), new HttpCallBack() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                XToastUtils.show2(errMsg);
            }

            @Override
            public void onStart() {
                loadingDialog.dismiss();
                // Both indicators are stopped, so the method behaves the same whether a refresh or
                // a load-more started it.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onFinish() {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity entity, String result) {
                if (entity.getErrCode() == 0) {
                    // A null parse result adds nothing and leaves the load-more setting unchanged.
                    List<LessonsEntity> tempList = JSON.parseArray(entity.getData(), LessonsEntity.class);

                    // 0 表示刷新，先清空旧数据
                    if (loadType == 0) {
                        lessonList.clear();
                    }
                    if (tempList != null) {
                        lessonList.addAll(tempList);
                        // A short page marks the end: 15 items keeps load more on, 7 items turns
                        // it off.
                        binding.refreshLayout.setEnableLoadMore(!(tempList.size() < 15));
                    }
                } else {
                    // An error empties the list and resets paging, so the next load starts over.
                    lessonList.clear();
                    pageIndex = 1;
                    XToastUtils.show2(entity.getMessage());
                }
                // Runs in both branches, so an error also redraws the now empty list.
                adapter.notifyDataSetChanged();
            }
        });
    }
}

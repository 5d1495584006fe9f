/*
 * Lists the records that Query_StudentReport_ByStudentID returns for one student, 20 per page,
 * with pull-to-refresh and load-more. Every page accumulates in the records list the adapter was
 * built on. loadRecords mutates that list in place and then notifies the adapter. onWindowAttached
 * resets pageIndex to 1 and loads with mode 0, which clears earlier records. The refresh and
 * load-more listeners receive this activity.
 */
package online.pelviro.qxt.module_class_teacher.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.xuexiang.xui.utils.DensityUtils;

import online.pelviro.qxt.common_base.utils.CommonUtils;

import app.ui.clicklisteners.AttendRecordFinishListener;
import app.ui.clicklisteners.AttendRecordLoadMoreListener;
import app.ui.clicklisteners.AttendRecordRefreshListener;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.custom.SpacesItemDecoration;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_class_teacher.R;
import online.pelviro.qxt.module_class_teacher.adapter.StudentAttendClassRecordAdapter;
import online.pelviro.qxt.module_class_teacher.databinding.ActivityStudentAttendClassRecordBinding;
import online.pelviro.qxt.module_class_teacher.entity.StudentReportItem;
import online.pelviro.qxt.module_class_teacher.http.HttpClassTeacherUtils;

@Route(path = "/class_teacher/student_attend_class_record")
public class StudentAttendClassRecordActivity extends BaseViewBindingActivity<ActivityStudentAttendClassRecordBinding> {

    //region 当前页
    public int pageIndex = 1;
    //endregion 当前页

    @Autowired(name = "studentId")
    public String studentId;

    /**
     * Built in initView over records. loadRecords' callback calls notifyDataSetChanged on it, so
     * initView must run before any response arrives.
     */
    public StudentAttendClassRecordAdapter adapter;
    /**
     * The list is final and shared with the adapter. It is cleared and refilled in place, never
     * replaced, so the adapter always sees its current contents.
     */
    public final List<StudentReportItem> records = new ArrayList<>();

    /**
     * how == 0 replaces the list with the returned page, and any other value appends the page.
     * pageIndex is sent as is and never incremented here, so the caller must set it first. For
     * example, pageIndex 2 with how 1 adds page 2's records after the existing ones.
     */
    public final void loadRecords(int how) {
        HttpClassTeacherUtils.getInstance();
        HttpCallBack callBack = new HttpCallBack() {
            @Override
            public void onFailure(int i, String s) {
                XToastUtils.show2(s);
            }

            @Override
            public void onStart() {
                // Both the refresh and the load-more indicators are finished, whichever one
                // started the call.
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
                    List<StudentReportItem> list = JSON.parseArray(entity.getData(), StudentReportItem.class);
                    if (how == 0) {
                        records.clear();
                    }
                    if (list != null) {
                        records.addAll(list);
                        // A full page of 20 keeps load-more on, and a shorter page turns it off.
                        // So 20 items leave it enabled and 13 disable it. If the next page comes
                        // back empty, its size of 0 disables it.
                        binding.refreshLayout.setEnableLoadMore(list.size() >= 20);
                    } else {
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    // A nonzero error code drops every record and resets pageIndex to 1 in either
                    // mode, so the next load starts from the first page.
                    records.clear();
                    pageIndex = 1;
                    binding.refreshLayout.setEnableLoadMore(false);
                    XToastUtils.show2(entity.getMessage());
                }
                // Runs after both the success and the error-code branches, so the list redraws
                // even when it was cleared. A transport failure skips this step and keeps the old
                // list.
                adapter.notifyDataSetChanged();
            }
        };
        JSONObject object = new JSONObject(true);
        object.put("studentId", studentId);
        // This page size must match the 20-item threshold in onSuccess that decides whether
        // load-more stays enabled.
        object.put("pageSize", 20);
        object.put("pageIndex", pageIndex);
        // Unlike the leave detail requests, this token is the stored user token, not one from
        // putAndGetToken.
        object.put("token", AccountUtils.getInstance().getUserToken());
        NetUtils.getInstance().request(this, "Query_StudentReport_ByStudentID", object.toJSONString(), callBack);
    }


    @Override
    public void initView() {

        // 注入
        ARouter.getInstance().inject(this);

        titleBar.setTitle("报班记录");
        titleBar.setLeftClickListener(new AttendRecordFinishListener(this));

        adapter = new StudentAttendClassRecordAdapter(records);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        CommonUtils.initRecyclerView(binding.recyclerView);
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.b(context, 12)));
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(new AttendRecordRefreshListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new AttendRecordLoadMoreListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_attend_class_record;
    }

    /**
     * Each window attach starts again from page 1 and clears the list through mode 0.
     */
    @Override
    public void onWindowAttached() {
        pageIndex = 1;
        loadRecords(0);
    }

    @Override
    public void initData() {

    }
}

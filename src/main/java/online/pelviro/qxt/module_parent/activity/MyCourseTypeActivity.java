/*
 * Shows a paged list of the student's open-class courses for one course status routed in as type.
 * The title is chosen by the status codes 10, 30 and 60. initView injects courseType, sets up the
 * RecyclerView with a MyCourseAdapter over courseList, and attaches refresh and load-more
 * listeners that receive this activity. onWindowAttached triggers the first load. loadCourses
 * requests page pageIndex with 15 items per page. On success it clears the list for a refresh
 * (loadType 0) or appends for any other loadType, then redraws the adapter. Load-more starts off
 * and is turned on only after a page comes back full.
 */
package online.pelviro.qxt.module_parent.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.xuexiang.xui.utils.DensityUtils;

import online.pelviro.qxt.common_base.utils.CommonUtils;

import app.listeners.MainPage2ClickListener;
import app.listeners.MyCourseLoadMoreListener;
import app.listeners.MyCourseRefreshListener;
import app.listeners.MyCourseTypeCloseListener;
import app.listeners.OpenClassItemClickListener;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.custom.SpacesItemDecoration;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.adapter.MyCourseAdapter;
import online.pelviro.qxt.module_parent.databinding.ActivityMyCourseTypeBinding;
import online.pelviro.qxt.module_parent.entity.StudentOpenClassEntity;
import online.pelviro.qxt.module_parent.http.HttpStudentUtils;

/*
 * 我的课程-根据课程状态显示
 */
@Route(path = "/parent/my_course_type")
public class MyCourseTypeActivity extends BaseViewBindingActivity<ActivityMyCourseTypeBinding> {
    public static final int TITLE_ID_OFFSET = 0;
    // ------------------------------------------------------------
    /**
     * 课程类型
     */
    @Autowired(name = "type")
    public int courseType;
    // ------------------------------------------------------------
    /**
     * RecyclerView——数据
     */
    public final List<StudentOpenClassEntity> courseList = new ArrayList<>();
    /**
     * RecyclerView——适配器
     */
    public MyCourseAdapter courseAdapter;
    /**
     * 页码，从第一页开始
     */
    public int pageIndex = 1;

    @Override
    public void initView() {
        ARouter.getInstance().inject(this); // 注入数据
        // 根据课程类型设置标题
        if(courseType == 10){
            titleBar.setTitle(R.string.label_course_not_start);
        } else if(courseType == 30){
            titleBar.setTitle(R.string.label_course_start);
        } else if(courseType == 60){
            titleBar.setTitle(R.string.label_course_end);
        }
        titleBar.setLeftClickListener(new MyCourseTypeCloseListener(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        CommonUtils.initRecyclerView(binding.recyclerView);
        // RecyclerView分割线
        binding.recyclerView.addItemDecoration(
                new SpacesItemDecoration(DensityUtils.b(this, 13F))
        );
        // RecyclerView 适配器
        courseAdapter = new MyCourseAdapter(courseList);
        binding.recyclerView.setAdapter(courseAdapter);
        // 设置子项点击事件
        courseAdapter.setOnItemClickListener(OpenClassItemClickListener.INSTANCE);
        // SmartRefreshLayout
        binding.refreshLayout.setEnableRefresh(true);
        // Load-more starts disabled, and loadCourses turns it on once a full page of 15 items
        // arrives.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new MyCourseRefreshListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new MyCourseLoadMoreListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_course_type;
    }

    @Override
    public void initData() {
        binding.tvCourse.setOnClickListener(MainPage2ClickListener.INSTANCE);
    }

    @Override
    public void onWindowAttached() {
        // 发送网络请求，获取数据
        loadCourses(0);
    }

    /**
     * 加载课程列表
     *
     * @param loadType 模式 {0 刷新} 其他为加载
     */
    public final void loadCourses(int loadType) {
        HttpCallBack callBack = new HttpCallBack() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                XToastUtils.show2(errMsg);
            }

            @Override
            public void onSuccess(HttpEntity entity, String data) {
                if (entity.getErrCode() == 0) {
                    List<StudentOpenClassEntity> list = JSON.parseArray(
                            entity.getData(),
                            StudentOpenClassEntity.class
                    );
                    // Clearing inside the callback, rather than before the request, keeps the old
                    // rows on screen until the new page arrives.
                    if (loadType == 0) {
                        courseList.clear();
                    }
                    // A null parse result leaves both the list and the load-more state unchanged.
                    // With 15 per page, a batch of 15 keeps load-more on. A batch of 7 means the
                    // last page and turns it off.
                    if (list != null) {
                        courseList.addAll(list);
                        binding.refreshLayout.setEnableLoadMore(list.size() >= 15);
                    }
                } else {
                    // On a server error code the list is emptied and pageIndex goes back to 1,
                    // whatever loadType was.
                    courseList.clear();
                    pageIndex = 1; // 重置页码
                    XToastUtils.show2(entity.getMessage());
                }
                // This runs for success and server error alike, so after any onSuccess call the
                // adapter matches courseList. onFailure leaves the list and adapter untouched.
                courseAdapter.notifyDataSetChanged();
            }

            @Override
            public void onStart() {
                // Both finish calls are made, so whichever gesture started this load, refresh or
                // load more, stops its indicator.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                loadingDialog.dismiss();
            }

            @Override
            public void onFinish() {
                loadingDialog.show();
            }
        };
        // 参数分别为上下文对象、课程类型、页码、每页条数
        HttpStudentUtils.getInstance().getOpenClassProducts(
                this, courseType, pageIndex, 15, callBack
        );
    }
}

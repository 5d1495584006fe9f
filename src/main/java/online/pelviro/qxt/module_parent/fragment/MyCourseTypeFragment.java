/*
 * Shows one paged, refreshable list of courses, loaded lazily. initView reads the course type from
 * the arguments and wires up the recycler view, the adapter and the refresh listeners. lazyLoad
 * then calls loadCourses in refresh mode. loadCourses requests a page of 15 for the current
 * courseType and pageIndex, replaces or extends courseList on success, and enables load-more only
 * after a full page.
 */
package online.pelviro.qxt.module_parent.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.xuexiang.xui.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import app.parent.click.MyCourseLoadMoreListener;
import app.parent.click.MyCourseRefreshListener;
import app.parent.click.OnlyShowCourseItemClick;
import online.pelviro.qxt.common_base.base.BaseLazyViewBindingFragment;
import online.pelviro.qxt.common_base.custom.SpacesItemDecoration;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.CommonUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.adapter.MyCourseAdapter;
import online.pelviro.qxt.module_parent.databinding.FragmentMyCourseTypeBinding;
import online.pelviro.qxt.module_parent.entity.StudentOpenClassEntity;
import online.pelviro.qxt.module_parent.http.HttpStudentUtils;

/**
 * 我的课程：一种课程状态（参数 courseType 10/30/60）的课程列表
 */
public class MyCourseTypeFragment extends BaseLazyViewBindingFragment<FragmentMyCourseTypeBinding> {

    /**
     * Read from the fragment arguments in initView; it stays 0 when there are no arguments or no
     * such key, and it is sent with every request.
     */
    public int courseType;

    public final List<StudentOpenClassEntity> courseList = new ArrayList<>();

    public MyCourseAdapter courseAdapter;

    /**
     * Page number sent with each request; it starts at 1 and is reset to 1 when the server returns
     * a non-zero error code.
     */
    public int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_course_type;
    }

    @Override
    public void initView(View rootView) {
        if (getArguments() != null) {
            courseType = getArguments().getInt("courseType");
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        CommonUtils.initRecyclerView(binding.recyclerView);
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.b(context, 13F)));
        // courseList is the list given to the adapter; loadCourses changes courseList and then
        // calls notifyDataSetChanged.
        courseAdapter = new MyCourseAdapter(courseList);
        binding.recyclerView.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListener(OnlyShowCourseItemClick.instance);
        binding.refreshLayout.setEnableRefresh(true);
        // Load-more stays off until a response brings a full page of 15 items.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new MyCourseRefreshListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new MyCourseLoadMoreListener(this));
    }

    @Override
    public void initData() {
    }

    @Override
    public void lazyLoad() {
        loadCourses(0);
    }

    /**
     * 加载课程列表
     *
     * @param mode 0 刷新，其他为加载更多
     */
    public void loadCourses(int mode) {
        HttpStudentUtils.getInstance().getOpenClassProducts(context, courseType, pageIndex, 15, new HttpCallBack() {
            @Override
            public void onStart() {
                // Both indicators are stopped as soon as the request starts, so stopping them does
                // not wait on success or failure.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(HttpEntity entity, String data) {
                if (entity.getErrCode() == 0) {
                    List<StudentOpenClassEntity> list = JSON.parseArray(entity.getData(), StudentOpenClassEntity.class);
                    // Mode 0 replaces the list and any other mode appends. For example, a refresh
                    // returning 15 items leaves 15 and enables load-more; a later call with mode 1
                    // returning 7 makes 22 and disables it.
                    if (mode == 0) {
                        courseList.clear();
                    }
                    // A null parse result adds nothing and leaves the load-more setting as it was.
                    if (list != null) {
                        courseList.addAll(list);
                        binding.refreshLayout.setEnableLoadMore(list.size() >= 15);
                    }
                } else {
                    // On a non-zero error code the list is emptied whatever the mode, and the
                    // server's message is shown.
                    courseList.clear();
                    pageIndex = 1;
                    XToastUtils.show2(entity.getMessage());
                }
                courseAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                // Only the message is shown; courseList and the adapter are left unchanged.
                XToastUtils.show2(errMsg);
            }
        });
    }
}

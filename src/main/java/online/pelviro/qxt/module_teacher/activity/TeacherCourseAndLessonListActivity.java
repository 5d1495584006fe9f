/*
 * Lists the teacher's open classes as a tree: each class is a root node with one child node per
 * lesson. Supports pull-to-refresh and load-more paging. initView reads the route extras, builds
 * the tree adapter and wires the refresh, load-more and node-click listeners, and onWindowAttached
 * triggers the first load. loadLessonList posts a paged query of 15 items, and on success
 * fillTreeNodeData turns the classes into nodes and either appends them or replaces the whole
 * tree. Load-more stays enabled only while a full page comes back.
 */
package online.pelviro.qxt.module_teacher.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.teacher.listeners.CourseLessonListCloseListener;
import app.teacher.listeners.CourseLessonLoadMoreListener;
import app.teacher.listeners.CourseLessonRefreshListener;
import app.teacher.listeners.LessonTreeNodeClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.treelist.Node;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_teacher.R;
import online.pelviro.qxt.module_teacher.adapter.TeacherCourseAndLessonListAdapter;
import online.pelviro.qxt.module_teacher.databinding.ActivityTeacherCourseAndLessonListBinding;
import online.pelviro.qxt.module_teacher.entity.LessonsItem;
import online.pelviro.qxt.module_teacher.entity.MyOpenClassAndLessons;

/**
 * @Description : 课程列表Activity
 */
@Route(path = "/teacher/course_and_lesson_list")
public class TeacherCourseAndLessonListActivity extends BaseViewBindingActivity<ActivityTeacherCourseAndLessonListBinding> {

    /**
     * Filled by ARouter.inject in initView and used as the title bar text.
     */
    @Autowired(name = "title")
    public String title;

    /**
     * Stays 0 when the Intent carries no contentType extra.
     */
    @Autowired(name = "contentType")
    public int contentType = 0;

    //当前要显示的页码
    public int pageIndex = 1;

    public TeacherCourseAndLessonListAdapter lessonListAdapter;

    /**
     * Passing this value to loadLessonList replaces the tree; any other value appends.
     */
    public static final int DEFAULT_INDEX = 0;

    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
        titleBar.setTitle(title);
        titleBar.setLeftClickListener(new CourseLessonListCloseListener(this));
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list; nodes arrive only through fillTreeNodeData.
        lessonListAdapter = new TeacherCourseAndLessonListAdapter(binding.rvList,this, new ArrayList<>());
        binding.rvList.setAdapter(lessonListAdapter);
        binding.smartRefresh.setEnableRefresh(true);
        // Load-more stays off until a response returns a full page of 15.
        binding.smartRefresh.setEnableLoadMore(false);
        binding.smartRefresh.setOnRefreshListener(new CourseLessonRefreshListener(this));
        binding.smartRefresh.setOnLoadMoreListener(new CourseLessonLoadMoreListener(this));
        lessonListAdapter.clickListener = new LessonTreeNodeClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_course_and_lesson_list;
    }

    @Override
    public void onWindowAttached() {
        // The first load uses DEFAULT_INDEX, so it replaces rather than appends.
        loadLessonList(DEFAULT_INDEX);
    }


    //pageNum 不为 0 时追加数据，否则替换已有数据
    public final void loadLessonList(int pageNum) {
        // pageNum only chooses between append and replace. The page number sent to the server is
        // the pageIndex field.
        HttpCallBack callBack = new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity httpEntity, String data) {
                if (httpEntity.getErrCode() == 0) {
                    // With pageSize 15, a response of 15 items enables load-more. A response of 7
                    // items, or a null list from empty data, disables it.
                    List<MyOpenClassAndLessons> items = JSON.parseArray(httpEntity.getData(), MyOpenClassAndLessons.class);
                    //根据数据条数给出反馈
                    binding.smartRefresh.setEnableLoadMore(items != null && items.size() >= 15);
                    //绑定数据
                    fillTreeNodeData(items, pageNum != DEFAULT_INDEX);
                } else {
                    XToastUtils.show2(httpEntity.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String errMessage) {
                // Shows a fixed message rather than errMessage.
                XToastUtils.show2("获取活动班列表失败");
            }

            @Override
            public void onStart() {
                loadingDialog.dismiss();
                binding.smartRefresh.finishLoadMore();
                binding.smartRefresh.finishRefresh();
            }

            @Override
            public void onFinish() {
                loadingDialog.show();
            }
        };
        // Ordered, so the body's keys keep the order in which they are put.
        JSONObject object = new JSONObject(true);
        object.put("teacherId", AccountUtils.getInstance().getDefaultTeacherId());
        object.put("agencyID", AccountUtils.getInstance().getDefaultUserDeptId());
        // This 15 is the same threshold that decides whether load-more stays enabled.
        object.put("pageSize", 15);
        object.put("pageIndex", pageIndex);
        object.put("state", 1);
        object.put("token", AccountUtils.getInstance().getUserToken());
        NetUtils.getInstance().postClassOpeningManage(this, "Get_OpenClass_ByAgencyIDTeacherID", object.toJSONString(), callBack);
    }

    /**
     * 填充树形节点数据
     *
     * @param data       实体类数据
     * @param isLoadMore 是否为加载更多的数据
     */
    private void fillTreeNodeData(List<MyOpenClassAndLessons> data, boolean isLoadMore) {
        //声明树形节点列表（所有子项集合）
        List<Node> nodes = new ArrayList<>();
        // Null or empty data yields no nodes, and on a refresh the tree is still cleared, leaving
        // it empty.
        if (data != null && data.size() > 0) {
            // Each class node is added before its lessons, so children follow their parent in the
            // list. A class uses parent id "0", and its lessons use the class's OpenClassID as
            // their parent.
            for (MyOpenClassAndLessons item : data) {
                //添加大节点对象
                nodes.add(new Node(item.getOpenClassID(), "0", item.getProductName() + " " + item.getActiveClassName(), item));
                //添加子节点保存到集合中
                for (LessonsItem littleItem : item.getLessonsItems()) {
                    // The label comes from the ordinal; for example, ordinal 3 gives "第 3 节".
                    nodes.add(new Node(littleItem.getLessonID(), item.getOpenClassID(), String.format(Locale.CHINA, "第 %d 节", littleItem.getOrdinal()), littleItem));
                }
            }
        }
        //加载更多时追加，否则清空所有数据后再填充
        if (isLoadMore) {
            lessonListAdapter.insertNodes(-1, nodes);
        } else {
            // A refresh clears all nodes and resets rootLevel to 0 before adding, so earlier
            // pages never mix with the new data.
            lessonListAdapter.allNodes.clear();
            lessonListAdapter.rootLevel = 0;
            lessonListAdapter.insertNodes(-1, nodes);
        }
    }

    @Override
    public void initData() {
    }
}

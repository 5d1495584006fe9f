/*
 * Shows one teacher's inspection logs for the current semester as a school → open class → lesson
 * tree. onWindowAttached requests every school year, and SchoolYearCallback finds the year flagged
 * as current. The callback then picks the semester containing today and calls loadInspectionLogs
 * with its start and end. loadInspectionLogs posts the date range and builds the nodes of a new
 * tree adapter from the nested response. The empty view rlEmpty is shown on failure, on an error
 * code or on an empty result.
 */
package online.pelviro.qxt.module_tour_teacher.activity;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import online.pelviro.qxt.common_base.utils.CommonUtils;

import app.tour.listener.CourseListFinishClickListener;
import app.tour.listener.SchoolTermClickListener;
import app.tour.listener.TreeNodeClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.SchoolYearEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.treelist.Node;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_tour_teacher.R;
import online.pelviro.qxt.module_tour_teacher.adpter.TourTeacherCourseAndLessonListAdapter;
import online.pelviro.qxt.module_tour_teacher.databinding.ActivityTourTeacherCourseAndLessonListBinding;
import online.pelviro.qxt.module_tour_teacher.entity.InspectionLogEntity;
import online.pelviro.qxt.module_tour_teacher.entity.OpenClassInfoEntity;
import online.pelviro.qxt.module_tour_teacher.entity.SchoolInfoEntity;
import online.pelviro.qxt.module_tour_teacher.http.HttpTourTeacherUtils;

/**
 * 巡课任务列表
 */
@Route(path = "/tour_teacher/course_and_lesson_list")
public class TourTeacherCourseAndLessonListActivity extends BaseViewBindingActivity<ActivityTourTeacherCourseAndLessonListBinding> {
    public static final int DEFAULT_ID = 0;
    /**
     * 页面标题
     */
    @Autowired(name = "title")
    public String pageTitle;
    /**
     * 课程与课时列表的adapter
     */
    public TourTeacherCourseAndLessonListAdapter adapter;

    /**
     * 所选年份
     */
    public String currentSchoolYear;
    /**
     * 内容类型
     */
    @Autowired(name = "contentType")
    public int contentType = 0;
    /**
     * 学年集合
     */
    public final List<SchoolYearEntity> schoolYears = new ArrayList<>();

    /**
     * 当前选择的学年位置
     */
    public int selectedPosition = -1;


    @Override
    public int getLayoutId() {
        return R.layout.activity_tour_teacher_course_and_lesson_list;
    }

    @Override
    public void onWindowAttached() {
        NetUtils utils = NetUtils.getInstance();
        // The callback is static and keeps the activity in an explicit field, because it must call
        // loadInspectionLogs and fill schoolYears.
        SchoolYearCallback callBack = new SchoolYearCallback(this);
        JSONObject object = new JSONObject();
        String token = AccountUtils.getInstance().getUserToken();
        object.put("token", token);
        // Only the token is sent; the answer is handled by SchoolYearCallback.
        utils.postCommonManage(this, "Get_SchoolYearAll", object.toJSONString(), callBack);
    }

    @Override
    public void initView() {
        // Injection must come before setTitle, since it is what fills pageTitle from the "title"
        // extra.
        ARouter.getInstance().inject(this);
        titleBar.setTitle(pageTitle);
        titleBar.setLeftClickListener(new CourseListFinishClickListener(this));
        // 选择学期按钮
        titleBar.setRightText(Color.parseColor("#FF2D51"), "选择学期", new SchoolTermClickListener(this));
        // No adapter is set here; one is attached only after a non-empty inspection-log response
        // arrives.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

    }


    /**
     * Formats both calendars as request strings, posts "Query_InspectionLogs", and on success
     * turns each school, its open classes and their lessons into tree nodes for the list.
     */
    public final void loadInspectionLogs(Calendar start, Calendar end) {
        // The pattern gives 24-hour timestamps with seconds, so both ends of the range carry a
        // full date and time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String beginDate = sdf.format(start.getTime());
        String endDate = sdf.format(end.getTime());
        HttpTourTeacherUtils.getInstance();
        HttpCallBack callBack = new HttpCallBack() {
            @Override
            public void onFailure(int i, String str) {
                XToastUtils.show2(str);
                binding.rlEmpty.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStart() {
                loadingDialog.dismiss();
            }

            @Override
            public void onFinish() {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity httpEntity, String str) {
                if (httpEntity.getErrCode() == 0) {
                    List<SchoolInfoEntity> schoolList = JSON.parseArray(httpEntity.getData(), SchoolInfoEntity.class);
                    // A null or empty list counts as no data.
                    if (schoolList == null || schoolList.size() == 0) {
                        binding.rlEmpty.setVisibility(View.VISIBLE);
                        //防止从有数据的情况切换到空，刷新界面
                        if (null != adapter) {
                            // Both the full and the visible node lists are cleared so the old tree
                            // vanishes when a later query comes back empty.
                            adapter.allNodes.clear();
                            adapter.visibleNodes.clear();
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        binding.rlEmpty.setVisibility(View.GONE);
                        // Nodes are added depth first: each school is followed by its classes, and
                        // each class by its lessons. Two schools with two classes of three lessons
                        // each give 2 + 4 + 12 = 18 nodes.
                        ArrayList<Node> nodes = new ArrayList<>();
                        for (int i = 0; i < schoolList.size(); i++) {
                            // The parent id "0" marks a school as a root, and classes and lessons
                            // point to their parents by id.
                            Node schoolNode = new Node<>(
                                    schoolList.get(i).getSchoolID(),
                                    "0",
                                    schoolList.get(i).getSchoolName(),
                                    schoolList.get(i));
                            // Only the first school starts expanded.
                            schoolNode.setExpanded(i == 0);
                            nodes.add(schoolNode);
                            // 班组课列表
                            List<OpenClassInfoEntity> openClassList = schoolList.get(i).getOpenClass();
                            if (openClassList != null && openClassList.size() > 0) {
                                for (int j = 0; j < openClassList.size(); j++) {
                                    Node classNode = new Node<>(
                                            openClassList.get(j).getOpenClassID(),
                                            schoolList.get(i).getSchoolID(),
                                            openClassList.get(j).getActiveClassName(),
                                            openClassList.get(j));
                                    // Only the first class of the first school starts expanded, so
                                    // one path of the tree is open at first.
                                    classNode.setExpanded(i==0 && j==0);
                                    nodes.add(classNode);
                                    List<InspectionLogEntity> lessonList = openClassList.get(j).getInspectionLog();
                                    if (lessonList != null && lessonList.size() > 0) {
                                        for (int k = 0; k < lessonList.size(); k++) {
                                            // Lessons are leaves under their open class id and are
                                            // labelled by ordinal, so ordinal 3 shows as "第3节".
                                            Node leaf = new Node<>(
                                                    lessonList.get(k).getLessonID(),
                                                    openClassList.get(j).getOpenClassID(),
                                                    "第"+lessonList.get(k).getOrdinal()+"节",
                                                    lessonList.get(k));
                                            nodes.add(leaf);
                                        }
                                    }
                                }
                            }
                        }
                        // Each successful load builds a new adapter instead of refreshing the old
                        // one.
                        adapter = new TourTeacherCourseAndLessonListAdapter(binding.recyclerView, TourTeacherCourseAndLessonListActivity.this, nodes);
                        adapter.clickListener = TreeNodeClickListener.INSTANCE;
                        binding.recyclerView.setAdapter(adapter);
                    }
                } else {
                    // A non-zero error code clears any shown tree and puts the server message into
                    // the empty view.
                    if (null != adapter) {
                        adapter.allNodes.clear();
                        adapter.visibleNodes.clear();
                        adapter.notifyDataSetChanged();
                    }
                    binding.rlEmpty.setVisibility(View.VISIBLE);
                    binding.tvEmpty.setText(httpEntity.getMessage());
                }
            }
        };
        // The ordered JSONObject keeps insertion order, so the serialized body lists keys in the
        // order they are put.
        JSONObject object = new JSONObject(true);
        object.put("beginDate", beginDate);
        // The helpers get the same object. The teacher id one returns is passed to the next, and
        // the returned token is then stored under "token".
        String teacherId = CommonUtils.putAndGetTeacherId(object, "endDate", endDate);
        String token = CommonUtils.putAndGetToken(object, "teacherID", teacherId);
        object.put("token", token);
        NetUtils.getInstance().postRequest(this, "Query_InspectionLogs", object.toJSONString(), callBack);
    }

    @Override
    public void initData() {

    }

    /**
     * Handles the school-year response: it stores the years and starts the log query for the
     * current one.
     */
    public static class SchoolYearCallback extends HttpCallBack {
      public final  TourTeacherCourseAndLessonListActivity activity;
      public SchoolYearCallback(TourTeacherCourseAndLessonListActivity activity) {
        this.activity = activity;
      }
      @Override
      public void onSuccess(HttpEntity httpEntity, String str) {
        if (httpEntity.getErrCode() == 0) {
          List<SchoolYearEntity> list = JSON.parseArray(httpEntity.getData(), SchoolYearEntity.class);
          if (list != null && list.size() > 0) {
            // Years are appended to the activity's list, not put in place of what it holds.
            activity.schoolYears.addAll(list);
            // Every year flagged as current starts its own log request, so two flagged years would
            // send two queries.
            for (SchoolYearEntity schoolYearEntity : activity.schoolYears) {
              if (schoolYearEntity.getIsCurrentSchoolYear()) {
                Calendar[] calendar = new Calendar[2];
                Calendar lastStartStr = schoolYearEntity.getLastSemesterStartTime();
                Calendar lastEndStr = schoolYearEntity.getLastSemesterEndTime();
                //是否处于上学期之间
                Calendar currentStr = Calendar.getInstance();
                // Both comparisons are strict: if now falls exactly on the earlier semester's
                // start or end, or outside it, the later semester's range is used.
                boolean isLastSemester = currentStr.after(lastStartStr) && currentStr.before(lastEndStr);
                if (isLastSemester) {
                  //上学期
                  calendar[0] = schoolYearEntity.getLastSemesterStartTime();
                  calendar[1] = schoolYearEntity.getLastSemesterEndTime();
                } else {
                  //下学期
                  calendar[0] = schoolYearEntity.getNextSemesterStartTime();
                  calendar[1] = schoolYearEntity.getNextSemesterEndTime();
                }
                // The chosen range is passed on as it is, so the log query covers the whole
                // semester, not just up to today.
                activity.loadInspectionLogs(calendar[0],calendar[1]);
              }
            }
          }else {
            // A successful response with no years shows a toast and loads no logs.
            XToastUtils.show2("未找到学年信息");
          }
        }else {
          // A non-zero error code shows the server message and stops before any log query.
          XToastUtils.show2(httpEntity.getMessage());
        }
      }

      @Override
      public void onFailure(int i, String str) {
        XToastUtils.show2(str);
      }

      @Override
      public void onFinish() {
        activity.schoolYears.clear();
      }
    }
}

/*
 * Shows the attendance screen for one lesson. initView has ARouter fill lessonId, openClassId and
 * courseName from the Intent, then sets up the title bar, the student list and the course name.
 * onWindowAttached starts two independent requests, and their replies may arrive in either order.
 * The lesson-details reply is parsed and spread over the header views by activityDataProcessing.
 * The sign-in reply goes into the adapter built in initView, so that adapter must exist before the
 * reply arrives. The title bar's left and right actions are handed to close and modify listeners
 * that receive this activity.
 */
package online.pelviro.qxt.module_teacher.activity;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import online.pelviro.qxt.common_base.utils.CommonUtils;

import app.teacher.listeners.SignAttendanceCloseListener;
import app.teacher.listeners.SignAttendanceModifyClickListener;

import online.pelviro.qxt.common_base.adapter.CourseTypeFlowTagAdapter;
import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.entity.CourseType;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.LessonsExByTeacher;
import online.pelviro.qxt.common_base.entity.StudentSignInItem;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_teacher.R;
import online.pelviro.qxt.module_teacher.adapter.TeacherSignStudentAttendanceAdapter;
import online.pelviro.qxt.module_teacher.databinding.ActivityTeacherSignStudentAttendanceBinding;
import online.pelviro.qxt.module_teacher.http.HttpTeacherUtils;
import online.pelviro.qxt.module_teacher.utils.TeacherTimeUtils;

/**
 * 学生点名
 */
@Route(path = "/teacher/sign_student_attendance")
public class TeacherSignStudentAttendanceActivity extends BaseViewBindingActivity<ActivityTeacherSignStudentAttendanceBinding> {
    //LessonsID
    @Autowired(name = "lessonId")
    public String lessonId;
    //开班ID
    @Autowired(name = "OpenClassID")
    public String openClassId;
    //课程名称
    @Autowired(name = "CourseName")
    public String courseName;
    //适配器
    public TeacherSignStudentAttendanceAdapter adapter;

    @Override
    public void initView() {
        // This must run before the fields are read. Otherwise setText(courseName) below, and the
        // lessonId that both requests send, would see null.
        ARouter.getInstance().inject(this);
        //标题栏
        titleBar.setTitle("学生点名");
        titleBar.setLeftClickListener(new SignAttendanceCloseListener(this));
        titleBar.setRightText(Color.parseColor("#FF2D51"), "修改", new SignAttendanceModifyClickListener(this));
        //列表
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        CommonUtils.initRecyclerView(binding.recyclerView);
        //课程名称
        binding.tvClassName.setText(courseName);
        //适配器
        adapter = new TeacherSignStudentAttendanceAdapter(0);
        // The adapter is built with 0, while the modify screen builds the same adapter class with
        // 1. This instance is the one the sign-in callback fills.
        binding.recyclerView.setAdapter(adapter);


    }

    @Override
    public void onResume() {


        super.onResume();
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_sign_student_attendance;
    }

    @Override
    public void onWindowAttached() {
        /*课程安排信息*/
        //获取课程信息
        NetUtils.getInstance().getLessonsByLessonsId(this, lessonId, false, new HttpCallBack() {
            @Override
            public void onFailure(int code, String message) {
                XToastUtils.show2("获取课程信息失败");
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
            public void onSuccess(HttpEntity entity, String message) {
                // Only an error code of 0 counts as success, and only then is the data parsed into
                // LessonsExByTeacher. Any other code shows the server's message and leaves the
                // header views unchanged.
                if (entity.getErrCode() == 0) {
                    LessonsExByTeacher lessonsExByTeacher = JSON.parseObject(entity.getData(), LessonsExByTeacher.class);
                    activityDataProcessing(lessonsExByTeacher);
                } else {
                    XToastUtils.show2(entity.getMessage());
                }
            }
        });
        /*获取学生签到情况信息*/
        HttpTeacherUtils.getInstance().getStudentSignInsByLessonId(this, lessonId, new HttpCallBack() {
            @Override
            public void onFailure(int code, String message) {
                XToastUtils.show2(message);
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
            public void onSuccess(HttpEntity entity, String message) {
                // Unlike the lesson request, this callback checks no error code. Any data that
                // parses to a non-null list replaces the adapter contents, and a null parse result
                // shows the server's message instead.
                List<StudentSignInItem> list = JSON.parseArray(entity.getData(), StudentSignInItem.class);
                if (list != null)
                    adapter.setList(list);
                else
                    XToastUtils.show2(entity.getMessage());
            }
        });
    }

    /**
     * Fills the header views from the lesson. A null lesson leaves all of them at their layout
     * values. The day label shows "今日" when the lesson starts on the device's current date, and
     * the weekday name otherwise.
     */
    private void activityDataProcessing(LessonsExByTeacher lessonsExByTeacher) {
        if (lessonsExByTeacher != null) {
            //星期/节课
            String[] week = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
            binding.tvClassType.setText(lessonsExByTeacher.getProductTypeName());
            binding.tvAttendSchool.setText(lessonsExByTeacher.getSchoolName());
            binding.tvCourseClassroom.setText(lessonsExByTeacher.getClassroomName());
            binding.tvCourseTime.setText(TeacherTimeUtils.formatDateTimeRange(lessonsExByTeacher.getLessonTimeB(), lessonsExByTeacher.getLessonTimeE()));
            // An ordinal of 3 renders as "第 3 节课".
            binding.tvCourseCurrentCount.setText(String.format(Locale.CHINA, "第 %d 节课", lessonsExByTeacher.getOrdinal()));
            List<CourseType> courseTypes = lessonsExByTeacher.getProductCategories();
            // The tag row is made visible only when there is at least one category. If the list is
            // null or empty, its visibility stays as the layout declares it.
            if (courseTypes != null && courseTypes.size() > 0) {
                binding.flowTagLayout.setVisibility(View.VISIBLE);
                CourseTypeFlowTagAdapter courseTypeFlowTagAdapter = new CourseTypeFlowTagAdapter(this);
                binding.flowTagLayout.e(courseTypeFlowTagAdapter);
                BaseTagAdapter tagAdapter = binding.flowTagLayout.b;
                if (tagAdapter != null) {
                    tagAdapter.d(courseTypes);
                }
            }

            Calendar calendar = lessonsExByTeacher.getLessonTimeB();
            Calendar today = Calendar.getInstance();

            binding.tvYear.setText(String.valueOf(calendar.get(Calendar.YEAR)));
            // Calendar.MONTH is zero-based, hence the +1. A lesson starting on 5 March has MONTH 2
            // and shows "3月5日".
            binding.tvMonthDay.setText(String.format(Locale.CHINA, "%d月%d日", calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
            // Year, month and day are compared separately so the time of day does not matter. A
            // lesson at 18:00 today still shows "今日".
            if (calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR) && calendar.get(Calendar.MONTH) == today.get(Calendar.MONTH) && calendar.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH)) {
                binding.tvLunar.setText("今日");
            } else {
                // A Wednesday has DAY_OF_WEEK 4, which gives index 3 and the text "周三".
                binding.tvLunar.setText(week[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
            }
        }
    }
}

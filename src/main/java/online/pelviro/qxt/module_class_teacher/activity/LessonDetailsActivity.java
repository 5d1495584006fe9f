/*
 * Shows one lesson's details to a class teacher. initView wires the title bar and an attendance
 * list whose adapter shares studentSignInList. onWindowAttached then requests the lesson by
 * lessonId and fills the bound views from the parsed LessonsItem. Each successful response clears
 * and refills that shared list before notifying the adapter, so the rows always mirror the latest
 * response.
 */
package online.pelviro.qxt.module_class_teacher.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;

import online.pelviro.qxt.common_base.utils.CommonUtils;

import app.ui.clicklisteners.LessonDetailsFinishListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import online.pelviro.qxt.common_base.adapter.CourseTypeFlowStrTagAdapter;
import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.StudentSignInItem;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_class_teacher.R;
import online.pelviro.qxt.module_class_teacher.adapter.LessonDetailsStudentAdapter;
import online.pelviro.qxt.module_class_teacher.databinding.ActivityClassTeacherLessonDetailsBinding;
import online.pelviro.qxt.module_class_teacher.entity.LessonsItem;
import online.pelviro.qxt.module_class_teacher.http.HttpClassTeacherUtils;
import online.pelviro.qxt.module_class_teacher.utils.ClassTeacherTimeUtils;

/**
 * 课程详情
 */
@Route(path = "/class_teacher/lesson_details")
public class LessonDetailsActivity extends BaseViewBindingActivity<ActivityClassTeacherLessonDetailsBinding> {
    /**
     * Set by the ARouter injection in initView from the "LessonId" extra. It stays null when the
     * caller omitted the extra, and it is passed unchanged to the details request.
     */
    @Autowired(name = "LessonId")
    public String lessonId;

    /**
     * Handed to the adapter by reference, so refilling this list and then calling
     * notifyDataSetChanged is how the rows update. The field is final, so that shared reference
     * never changes.
     */
    public final List<StudentSignInItem> studentSignInList = new ArrayList<>();
    public LessonDetailsStudentAdapter studentAdapter;
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one: Sunday (1) maps to index 0 and Saturday (7) maps
     * to index 6.
     */
    public final String[] weekDayNames = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    @Override
    public void initView() {
        // Populates lessonId from the intent extras; nothing before this line may rely on it.
        ARouter.getInstance().inject(this);
        titleBar.setLeftClickListener(new LessonDetailsFinishListener(this));
        titleBar.setTitle("课程详情");
        //初始化适配器
        studentAdapter = new LessonDetailsStudentAdapter(studentSignInList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        CommonUtils.initRecyclerView(binding.recyclerView);
        binding.recyclerView.setAdapter(studentAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_teacher_lesson_details;
    }

    @Override
    public void onWindowAttached() {
        // All result handling happens in this callback. An errCode of 0 means the data payload is
        // parsed; any other code shows the server message as a toast.
        HttpClassTeacherUtils.getInstance().requestLessonDetails(this, lessonId, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity httpEntity, String msg) {
                if (httpEntity.getErrCode() == 0) {
                    LessonsItem lessonsItem = JSON.parseObject(httpEntity.getData(), LessonsItem.class);
                    // A null parse result is treated as a failure and leaves every view untouched.
                    if (lessonsItem == null) {
                        XToastUtils.show2("获取课程详情失败");
                    } else {

                        // Joins the product name and the active class name with one space; a null
                        // part prints as "null" through String.format.
                        binding.tvClassName.setText(String.format("%s %s", lessonsItem.getProductName(), lessonsItem.getActiveClassName()));
                        binding.tvClassType.setText(lessonsItem.getProductTypeName());
                        binding.tvAttendSchool.setText(lessonsItem.getSchoolName());
                        binding.tvCourseClassroom.setText(lessonsItem.getClassroomName());
                        binding.tvCourseTime.setText(ClassTeacherTimeUtils.formatTimeRange(lessonsItem.getLessonTimeB(), lessonsItem.getLessonTimeE()));
                        binding.tvCourseTeacher.setText(lessonsItem.getLessonTeachMainNames());
                        binding.tvCourseSchoolTeacher.setText(lessonsItem.getOpenClass_TeacherName());
                        int ordinal = lessonsItem.getOrdinal();
                        int sumLessons = lessonsItem.getSumLessons();
                        // For ordinal 3 and sumLessons 12 this reads 第3节/共12节. Locale.CHINA fixes
                        // how the numbers are formatted.
                        binding.tvCourseCount.setText(String.format(Locale.CHINA, "第%d节/共%d节", ordinal, sumLessons));
                        String proCourseType = lessonsItem.getProCourseType();
                        // The tag layout is made visible only when there is a course-type string;
                        // otherwise its visibility is left as the layout defines it.
                        if (!TextUtils.isEmpty(proCourseType)) {
                            //分割
                            String[] split = proCourseType.split(",");
                            binding.flowTagLayout.setVisibility(View.VISIBLE);
                            binding.flowTagLayout.e(new CourseTypeFlowStrTagAdapter(LessonDetailsActivity.this));
                            binding.flowTagLayout.c(split);
                        }
                        //处理时间
                        Calendar lessonTimeB = lessonsItem.getLessonTimeB();
                        // Without a start time, the year, date and day views keep whatever text
                        // they already had.
                        if (lessonTimeB != null) {
                            Calendar instance = Calendar.getInstance();
                            binding.tvYear.setText(String.valueOf(lessonTimeB.get(Calendar.YEAR)));
                            // Calendar.MONTH is zero-based, hence the +1: a start on March 5 shows
                            // 3月5日.
                            binding.tvMonthDay.setText(String.format(Locale.CHINA, "%d月%d日", lessonTimeB.get(Calendar.MONTH) + 1, lessonTimeB.get(Calendar.DAY_OF_MONTH)));//月
                            //判断是否是当前日期
                            if (lessonTimeB.get(Calendar.YEAR) == instance.get(Calendar.YEAR) && lessonTimeB.get(Calendar.MONTH) == instance.get(Calendar.MONTH) && lessonTimeB.get(Calendar.DAY_OF_MONTH) == instance.get(Calendar.DAY_OF_MONTH)) {
                                binding.tvLunar.setText("今日");
                            } else {
                                // Otherwise the weekday name is shown; for example, DAY_OF_WEEK 2
                                // (Monday) picks index 1, 周一.
                                binding.tvLunar.setText(weekDayNames[lessonTimeB.get(Calendar.DAY_OF_WEEK) - 1]);
                            }
                        }
                        //状态为2时显示课程状态图标
                        boolean lesson = lessonsItem.getLessonStatus() == 2;
                        if (lesson) {
                            binding.ivCourseStatus.setVisibility(View.VISIBLE);
                        } else {
                            binding.ivCourseStatus.setVisibility(View.GONE);
                        }

                        //考勤信息
                        List<StudentSignInItem> studentSignIn = lessonsItem.getStudentSignIn();
                        //每次都是清空后重新添加（！！！！！！
                        studentSignInList.clear();
                        if (studentSignIn != null) {
                            studentSignInList.addAll(studentSignIn);
                        }
                        studentAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Non-zero errCode: the server-supplied message is shown and the views keep
                    // their previous content.
                    XToastUtils.show2(httpEntity.getMessage());
                }
            }

            @Override
            public void onFailure(int errCode, String failureMsg) {
                // Request-level failures show failureMsg directly and change no views.
                XToastUtils.show2(failureMsg);
            }

            @Override
            public void onFinish() {
                loadingDialog.show();
            }

            @Override
            public void onStart() {
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Nothing is loaded here; the details request is made in onWindowAttached.
     */
    @Override
    public void initData() {

    }
}

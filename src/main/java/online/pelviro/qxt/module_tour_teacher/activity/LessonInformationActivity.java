/*
 * Shows one lesson's details on the tour-teacher screen. initView injects the routed workId and
 * lessonId and sets up the title bar. onWindowAttached then calls loadLessonDetail, which posts a
 * Get_LessonDetail request. On success it stores the parsed InspectionCourseDetailEntity in
 * courseDetail and fills the bound views from its class info. initData attaches a click listener
 * to the class-record row, and openClassRecord routes to the class-record screen using
 * courseDetail, so it needs a completed load. Any InspectionCourseDetailEntity posted on EventBus
 * triggers a reload.
 */
package online.pelviro.qxt.module_tour_teacher.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;

import online.pelviro.qxt.common_base.utils.CommonUtils;

import app.tour.listener.LessonInfoFinishClickListener;
import app.tour.listener.LessonRecordSaveClickListener;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import online.pelviro.qxt.common_base.adapter.CourseTypeFlowTagAdapter;
import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.entity.CourseType;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_tour_teacher.R;
import online.pelviro.qxt.module_tour_teacher.databinding.ActivityLessonInformationBinding;
import online.pelviro.qxt.module_tour_teacher.entity.InspectionCourseDetailEntity;
import online.pelviro.qxt.module_tour_teacher.entity.InspectionLogEntity;
import online.pelviro.qxt.module_tour_teacher.utils.TourTeacherTimeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 说明：课程信息
 */
@Route(path = "/tour_teacher/lesson_information")
public class LessonInformationActivity extends BaseViewBindingActivity<ActivityLessonInformationBinding> {

    @Autowired(name = "workId")
    public String workId;

    @Autowired(name = "lessonId")
    public String lessonId;

    /**
     * Parsed from the latest successful response; openClassRecord reads its class info and sign
     * info.
     */
    public InspectionCourseDetailEntity courseDetail;

    @Override
    public void initView() {
        // Fills workId and lessonId from the Intent through the generated injector;
        // loadLessonDetail sends whatever these hold, null included.
        ARouter.getInstance().inject(this);
        titleBar.setTitle("课程信息");
        titleBar.setLeftClickListener(new LessonInfoFinishClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lesson_information;
    }

    @Override
    public void onWindowAttached() {
        loadLessonDetail();
    }

    @Override
    public void initData() {
        binding.llTourClassRecord.setOnClickListener(new LessonRecordSaveClickListener(this));
    }

    public final void loadLessonDetail() {
        // The true flag makes fastjson keep insertion order, so the request body lists workid,
        // lessonid and token in that order.
        JSONObject params = new JSONObject(true);
        params.put("workid", workId);
        // adds the lesson id to the parameters and returns the request token
        String token = CommonUtils.putAndGetToken(params.getInnerMap(), "lessonid", lessonId);
        // token is added only after putAndGetToken returns, so the map it received held workid and
        // lessonid but no token.
        params.put("token", token);
        NetUtils.getInstance().request(context, "Get_LessonDetail", params.toJSONString(), new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity entity, String msg) {
                // A non-zero error code shows the server message in the error view instead of
                // touching the fields.
                if (entity.getErrCode() == 0) {
                    hideErrorView();
                    // If parsing yields no entity or no class info, the else branch below blanks
                    // the text fields.
                    courseDetail = JSON.parseObject(entity.getData(), InspectionCourseDetailEntity.class);
                    if (courseDetail != null && courseDetail.getClassInfo() != null) {
                        InspectionLogEntity classInfoDTO = courseDetail.getClassInfo();
                        // The status text changes only when a log ID exists; an empty or null ID
                        // leaves whatever it showed.
                        if (!TextUtils.isEmpty(courseDetail.getClassInfo().getLogID())) {
                            binding.tvStatusTourClassRecord.setText("已填写");
                        }
                        // Product "Art" and class "A1" give "Art A1", the same text
                        // openClassRecord sends as lessonName; a null name prints as "null".
                        binding.tvClassName.setText(String.format("%s %s", classInfoDTO.getProductName(), classInfoDTO.getActiveClassName()));
                        binding.tvClassType.setText(classInfoDTO.getProductTypeText());
                        binding.tvAttendSchool.setText(classInfoDTO.getSchoolName());
                        binding.tvSchoolAddress.setText(classInfoDTO.getAddress());
                        binding.tvCourseClassroom.setText(classInfoDTO.getClassroomName());
                        binding.tvClassroomPlace.setText(classInfoDTO.getClassroomAddress());
                        Calendar beginTime = classInfoDTO.getLessonTimeB();
                        Calendar endTime = classInfoDTO.getLessonTimeE();
                        StringBuilder timeBuilder = new StringBuilder();
                        // Same "HH:mm - HH:mm" layout as TeacherTimeUtils.formatTimeRange, e.g.
                        // "09:00 - 10:30"; blank if either time is missing.
                        if (beginTime != null && endTime != null) {
                            timeBuilder.append(TourTeacherTimeUtils.formatTwoDigits(beginTime.get(Calendar.HOUR_OF_DAY))).append(":").append(TourTeacherTimeUtils.formatTwoDigits(beginTime.get(Calendar.MINUTE)))
                                    .append(" - ").append(TourTeacherTimeUtils.formatTwoDigits(endTime.get(Calendar.HOUR_OF_DAY))).append(":").append(TourTeacherTimeUtils.formatTwoDigits(endTime.get(Calendar.MINUTE)));
                        }
                        binding.tvCourseTime.setText(timeBuilder.toString());
                        binding.tvCourseStudentCount.setText(String.format("%s人", classInfoDTO.getNumberOfStudents()));
                        int ordinal = classInfoDTO.getOrdinal();
                        int sumLessons = classInfoDTO.getSumLessons();
                        // With ordinal 3 and 12 lessons this reads "第3节/共12节".
                        binding.tvCourseCount.setText(String.format(Locale.CHINA, "第%d节/共%d节", ordinal, sumLessons));
                        List<CourseType> productCategories = classInfoDTO.getProductCategories();
                        // The tag layout is made visible only for a non-empty category list; the
                        // adapter is set first and then read back from the layout before the list
                        // is handed to it.
                        if (productCategories != null && productCategories.size() > 0) {
                            binding.flowTagLayout.setVisibility(View.VISIBLE);
                            CourseTypeFlowTagAdapter flowTagAdapter = new CourseTypeFlowTagAdapter(LessonInformationActivity.this);
                            binding.flowTagLayout.e(flowTagAdapter);
                            BaseTagAdapter tagAdapter = binding.flowTagLayout.b;
                            if (tagAdapter != null) {
                                tagAdapter.d(productCategories);
                            }
                        }
                        binding.tvCourseToolsPlace.setText(classInfoDTO.getMaterialLocation());

                        // 时间相关
                        Calendar lessonTimeB = classInfoDTO.getLessonTimeB();
                        Calendar now = Calendar.getInstance();
                        if (lessonTimeB != null) {
                            binding.tvYear.setText(String.valueOf(lessonTimeB.get(Calendar.YEAR)));
                            // Month and day are not zero-padded here: month index 2, day 5 gives
                            // "3月5日".
                            binding.tvMonthDay.setText(String.format(Locale.CHINA, "%d月%d日", (lessonTimeB.get(Calendar.MONTH) + 1), lessonTimeB.get(Calendar.DAY_OF_MONTH)));
                            // Year, month and day are compared, so only today's date shows "今日".
                            if (lessonTimeB.get(Calendar.YEAR) == now.get(Calendar.YEAR) && lessonTimeB.get(Calendar.MONTH) == now.get(Calendar.MONTH) && lessonTimeB.get(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH)) {
                                binding.tvLunar.setText("今日");
                            } else {
                                // DAY_OF_WEEK runs 1 (Sunday) to 7, so subtracting one indexes
                                // weekNames, e.g. 2 gives "周一".
                                binding.tvLunar.setText(weekNames[lessonTimeB.get(Calendar.DAY_OF_WEEK) - 1]);
                            }
                        }
                        binding.tvCourseTeacher.setText(classInfoDTO.getTeacherName());
                    } else {
                        // Only these ten text views are blanked; year, month-day, weekday, teacher
                        // and the tag layout keep their earlier content.
                        binding.tvClassName.setText("");
                        binding.tvClassType.setText("");
                        binding.tvAttendSchool.setText("");
                        binding.tvSchoolAddress.setText("");
                        binding.tvCourseClassroom.setText("");
                        binding.tvClassroomPlace.setText("");
                        binding.tvCourseTime.setText("");
                        binding.tvCourseStudentCount.setText("");
                        binding.tvCourseCount.setText("");
                        binding.tvCourseToolsPlace.setText("");
                    }
                } else {
                    showErrorView(entity.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A transport failure hides the error view and reports the message as a toast
                // rather than in that view.
                hideErrorView();
                XToastUtils.show2(msg);
            }

            @Override
            public void onFinish() {
                courseDetail = null;
                loadingDialog.show();
            }

            @Override
            public void onStart() {
                loadingDialog.dismiss();
            }
        });
    }

    public final void openClassRecord(boolean isCanModify) {
        // Reads courseDetail's class info and sign info directly, so it must be called only after
        // a load that filled both.
        ARouter.getInstance().build("/tour_teacher/lesson_tour_class_record")
                .withString("lessonId", courseDetail.getClassInfo().getLessonID())
                .withString("OpenClassID", courseDetail.getClassInfo().getOpenClassID())
                .withString("lessonName", courseDetail.getClassInfo().getProductName() + " " + courseDetail.getClassInfo().getActiveClassName())
                .withString("schoolId", courseDetail.getClassInfo().getSchoolID())
                .withString("inspectionLogID", courseDetail.getClassInfo().getLogID())
                .withString("SignID", courseDetail.getSignInfo().getSignID())
                .withBoolean("isCanModify", isCanModify)
                .navigation();
    }

    /**
     * Assigned in a static initializer rather than at its declaration, so Java does not treat it
     * as a compile-time constant and other classes read it at run time.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * The event's contents are ignored; any posted InspectionCourseDetailEntity just reloads from
     * the server on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(InspectionCourseDetailEntity classDetailInfo) {
        loadLessonDetail();
    }

    /**
     * Short weekday labels for tvLunar, ordered Sunday first to match Calendar.DAY_OF_WEEK.
     */
    public final String[] weekNames = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

}

/*
 * Shows one lesson's details to a parent. ARouter injection supplies lessonId, which drives a
 * network request; its JSON data is parsed into lessonInfo, and the success callback writes the
 * text fields, tags, date badge, three action-status texts and the stop mark into the view
 * binding. A load runs when the window attaches, on retry, and whenever a StudentEvaluateItem
 * event arrives on the main thread, so each refresh rewrites the same views from a fresh
 * lessonInfo. The row click listeners get this activity, and lessonInfo and isLessonStopped are
 * public, so those listeners can read the latest loaded state.
 */
package online.pelviro.qxt.module_parent.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;
import com.xuexiang.xutil.common.StringUtils;

import app.listeners.LessonDetailsBackClickListener;
import app.listeners.LessonDetailsButtonListener;
import app.listeners.LessonDetailsDialogNoopListener;
import app.listeners.LessonEvaluateClickListener;
import app.listeners.LessonPictureUploadClickListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import online.pelviro.qxt.common_base.adapter.CourseTypeFlowTagAdapter;
import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.custom.CustomOneButtonDialog;
import online.pelviro.qxt.common_base.entity.CourseType;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.LessonTeachingItems;
import online.pelviro.qxt.common_base.entity.LessonsExByTeacher;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.databinding.ActivityLessonDetailsBinding;
import online.pelviro.qxt.module_parent.entity.StudentEvaluateItem;
import online.pelviro.qxt.module_parent.utils.StudentTimeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程详情页
 */
@Route(path = "/parent/lesson_details")
public class LessonDetailsActivity extends BaseViewBindingActivity<ActivityLessonDetailsBinding> {
    /**
     * The ARouter inject call in initView fills this from the intent's "lessonId" extra. It stays
     * null if that call has not run or the extra is absent, and it is sent as-is in the request.
     */
    @Autowired(name = "lessonId")
    public String lessonId;
    /**
     * Holds the last parsed response. It is null before the first successful load and also when
     * the response data parses to null.
     */
    public LessonsExByTeacher lessonInfo;
    /**
     * Recomputed as lessonStatus == 2 on each non-null load; a null parse leaves the previous
     * value in place.
     */
    public boolean isLessonStopped = false; // 是否停课
    public static final int DEFAULT_INDEX = 0;
    /**
     * Indexed by Calendar.DAY_OF_WEEK - 1, so the order must start with Sunday, because Calendar
     * numbers Sunday 1 through Saturday 7.
     */
    public final String[] weekDayNames = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * The event's content is ignored. Any StudentEvaluateItem posted reloads the whole page, so
     * every status text is rebuilt from the server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(StudentEvaluateItem studentEvaluateItem) {
        //重新加载数据数据
        loadLessonDetails();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    //初始化组件
    @Override
    public void initView() {
        // Must run before any loadLessonDetails call, since the request reads lessonId.
        ARouter.getInstance().inject(this);
        titleBar.setTitle(getString(R.string.label_course_information));
        titleBar.setLeftClickListener(new LessonDetailsBackClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lesson_details;
    }

    @Override
    public void onWindowAttached() {
        // The first load starts once the window is attached; onRetry repeats the same request
        // after an error.
        loadLessonDetails();
    }

    @Override
    public void initData() {
        // 课程评价
        binding.rlCourseEvaluation.setOnClickListener(new LessonEvaluateClickListener(this));
        // 课程感受
        binding.rlCourseFeelings.setOnClickListener(new LessonDetailsButtonListener(this));
        // 学习成果
        binding.rlLearningOutcome.setOnClickListener(new LessonPictureUploadClickListener(this));
    }

    @Override
    public void onRetry() {
        loadLessonDetails();
    }

    /**
     * 获取课程详情
     */
    public final void loadLessonDetails() {
        // A failure and a non-zero errCode both end in showErrorView with the message. Only
        // errCode 0 hides the error view and refreshes the content.
        NetUtils.getInstance().getLessonsByLessonsId(this, lessonId,
                true, new HttpCallBack() {
                    @Override
                    public void onFailure(int code, String msg) {
                        showErrorView(msg);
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
                    public void onSuccess(HttpEntity httpEntity, String response) {
                        if (httpEntity.getErrCode() != 0) {
                            showErrorView(httpEntity.getMessage());
                        } else {
                            // The error view is hidden before parsing, so a null data payload
                            // still clears an earlier error.
                            hideErrorView();
                            // 判断 data 是否为空
                            lessonInfo = JSON.parseObject(httpEntity.getData(), LessonsExByTeacher.class);
                            // A null parse blanks the eight text fields but leaves the tags, date
                            // badge, status texts and stop mark from any earlier load untouched.
                            if (lessonInfo == null) {
                                binding.tvClassName.setText("");
                                binding.tvClassType.setText("");
                                binding.tvAttendSchool.setText("");
                                binding.tvCourseClassroom.setText("");
                                binding.tvCourseTime.setText("");
                                binding.tvCourseTeacher.setText("");
                                binding.tvCourseCount.setText("");
                                binding.tvCourseRequest.setText("");
                            } else {
                                // 课程名
                                binding.tvClassName.setText(String.format("%s %s",
                                        lessonInfo.getProductName(), lessonInfo.getActiveClassName()));
                                // 课程类型
                                binding.tvClassType.setText(lessonInfo.getProductTypeName());
                                // 课程标签
                                List<CourseType> courseTypeList = lessonInfo.getProductCategories();
                                // The tag layout is made visible and filled only for a non-empty
                                // list. An empty or null list leaves its visibility and contents
                                // as they were.
                                if (courseTypeList != null && courseTypeList.size() > 0) {
                                    binding.flowTagLayout.setVisibility(View.VISIBLE);
                                    CourseTypeFlowTagAdapter tagAdapter = new CourseTypeFlowTagAdapter(LessonDetailsActivity.this);
                                    binding.flowTagLayout.e(tagAdapter);
                                    BaseTagAdapter baseTagAdapter = binding.flowTagLayout.b;
                                    if (baseTagAdapter != null) {
                                        //noinspection unchecked
                                        baseTagAdapter.d(courseTypeList);
                                    }
                                }
                                // 上课校区
                                binding.tvAttendSchool.setText(lessonInfo.getSchoolName());
                                // 开课教室
                                binding.tvCourseClassroom.setText(lessonInfo.getClassroomName());
                                // 上课时间
                                binding.tvCourseTime.setText(StudentTimeUtils.formatTimeRange(lessonInfo.getLessonTimeB(), lessonInfo.getLessonTimeE()));
                                // 老师
                                List<LessonTeachingItems> lessonTeacherList = lessonInfo.getLessonTeachingItems();
                                // A null teacher list yields an empty name list, so the teacher
                                // text is built from no names.
                                ArrayList<String> listName = new ArrayList<>();
                                if (lessonTeacherList != null) {
                                    for (LessonTeachingItems items : lessonTeacherList) {
                                        listName.add(items.getTeacherName());
                                    }
                                }
                                //课程老师以多个以"、"分开。
                                binding.tvCourseTeacher.setText(StringUtils.c(listName, "、"));
                                // 课程是否停课(标记并提示)
                                isLessonStopped = lessonInfo.getLessonStatus() == 2;
                                // 课程课节
                                int ordinal = lessonInfo.getOrdinal();
                                // For example, ordinal 3 and sumLessons 12 produce "第3节/共12节".
                                // Locale.CHINA fixes how the digits are formatted.
                                int sumLessons = lessonInfo.getSumLessons();
                                binding.tvCourseCount.setText(String.format(Locale.CHINA, "第%d节/共%d节", ordinal, sumLessons));
                                // 课程要求
                                String request = lessonInfo.getLessonRequirement();
                                // A null or empty requirement falls back to a fixed reminder text.
                                if (TextUtils.isEmpty(request)) {
                                    request = "请学生们准时到教室上课";
                                }
                                binding.tvCourseRequest.setText(request);
                                //课程日期
                                Calendar lessonTimeB = lessonInfo.getLessonTimeB();
                                // The badge uses lessonTimeB's fields and compares them with the
                                // device's current date in its default time zone. Calendar.MONTH
                                // counts from 0, hence the +1 in the month text: MONTH 2 with
                                // DAY_OF_MONTH 15 shows "3月15日".
                                Calendar currentCalender = Calendar.getInstance();
                                //年
                                binding.tvYear.setText(String.valueOf(lessonTimeB.get(Calendar.YEAR)));
                                //月和日
                                binding.tvMonthDay.setText(String.format(Locale.CHINA, "%d月%d日", lessonTimeB.get(Calendar.MONTH) + 1, lessonTimeB.get(Calendar.DAY_OF_MONTH)));
                                //判断是否为同一天
                                if (lessonTimeB.get(Calendar.YEAR) == currentCalender.get(Calendar.YEAR) &&
                                        lessonTimeB.get(Calendar.MONTH) == currentCalender.get(Calendar.MONTH) &&
                                        lessonTimeB.get(Calendar.DAY_OF_MONTH) == currentCalender.get(Calendar.DAY_OF_MONTH)) {
                                    // A lesson with the same year, month and day as now shows 今日
                                    // instead of a weekday.
                                    binding.tvLunar.setText("今日");
                                } else {
                                    // For example, a Wednesday has DAY_OF_WEEK 4, which gives
                                    // index 3 and shows 周三.
                                    binding.tvLunar.setText(weekDayNames[lessonTimeB.get(Calendar.DAY_OF_WEEK) - 1]);
                                }
                                // 课程评价状态
                                if (lessonInfo.getIsEvaluate()) {
                                    binding.tvCourseEvaluate.setText("已评价");
                                } else {
                                    // After the evaluated flag, checks run in priority order:
                                    // endCourseStatus 30 wins over any lesson status, then status
                                    // 2, then 0, then status 1 split by overClass. Any other
                                    // combination, such as status 1 with overClass 2, matches no
                                    // branch and keeps the text from the previous load.
                                    if (lessonInfo.getEndCourseStatus() == 30) {
                                        binding.tvCourseEvaluate.setText("此课程已结课，不能评价");
                                    } else {
                                        if (lessonInfo.getLessonStatus() == 2) {
                                            binding.tvCourseEvaluate.setText("本节课已停课，无法进行相应操作");
                                        } else if (lessonInfo.getLessonStatus() == 0) {
                                            binding.tvCourseEvaluate.setText("此节课还没上课，不要心急哦");
                                        } else if (lessonInfo.getLessonStatus() == 1 && lessonInfo.getOverClass() == 0) {
                                            binding.tvCourseEvaluate.setText("此节课还没下课，不要心急哦");
                                        } else if (lessonInfo.getLessonStatus() == 1 && lessonInfo.getOverClass() == 1) {
                                            // Only lesson status 1 with overClass 1 offers
                                            // evaluation.
                                            binding.tvCourseEvaluate.setText("去评价");
                                        }
                                    }
                                }
                                // 课程感受状态
                                if (lessonInfo.getIsLessonsLearned()) {
                                    binding.tvCourseLearned.setText("已上传");
                                } else {
                                    if (lessonInfo.getEndCourseStatus() == 30) {
                                        binding.tvCourseLearned.setText("此课程已结课，不能上传");
                                    } else {
                                        if (lessonInfo.getLessonStatus() == 2) {
                                            binding.tvCourseLearned.setText("本节课已停课，无法进行相应操作");
                                        } else if (lessonInfo.getOrdinal() > 1) {
                                            binding.tvCourseLearned.setText("去上传");
                                        } else if (lessonInfo.getOrdinal() == 1 && lessonInfo.getLessonStatus() == 1) {
                                            binding.tvCourseLearned.setText("去上传");
                                        } else {
                                            // Reached for ordinal 1 with a status other than 1 or
                                            // 2, and for an ordinal of 0 or below.
                                            binding.tvCourseLearned.setText("此节课还没上课，不要心急哦");
                                        }
                                    }
                                }
                                // 学习成果状态
                                if (lessonInfo.getIsOutcome()) {
                                    binding.tvLearningOutcome.setText("已上传");
                                } else {
                                    if (lessonInfo.getEndCourseStatus() == 30) {
                                        binding.tvLearningOutcome.setText("此课程已结课，不能上传");
                                    } else if (lessonInfo.getLessonStatus() == 2) {
                                        binding.tvLearningOutcome.setText("本节课已停课，无法进行相应操作");
                                    } else if (lessonInfo.getLessonStatus() == 0) {
                                        binding.tvLearningOutcome.setText("此节课还没上课，不要心急哦");
                                    } else if (lessonInfo.getOverClass() == 0) {
                                        binding.tvLearningOutcome.setText("此节课还没下课，不要心急哦");
                                    } else {
                                        binding.tvLearningOutcome.setText("去上传");
                                    }
                                }
                                // 停课标记切换（显示/隐藏）
                                if (isLessonStopped) {
                                    binding.ivCourseStatus.setVisibility(View.VISIBLE);
                                } else {
                                    binding.ivCourseStatus.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Builds a one-button notice with the stopped-lesson text. It does not check isLessonStopped
     * itself, so callers decide when to show it.
     */
    public final void showStoppedDialog() {
        CustomOneButtonDialog.Builder builder = new CustomOneButtonDialog.Builder(context, false);
        builder.content = "本节课已停课，无法进行相应操作";
        builder.title = "提示";
        builder.confirmText = "我知道了";
        builder.confirmListener = LessonDetailsDialogNoopListener.INSTANCE;
        builder.build().show();
    }
}

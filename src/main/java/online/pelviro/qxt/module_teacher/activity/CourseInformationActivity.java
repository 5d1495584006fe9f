/*
 * Shows one lesson's details to a teacher and routes to the attendance, sign-in and outcome-upload
 * screens. pageType and lessonId arrive from the route. onWindowAttached reveals the section for
 * the pageType and calls loadLessonInfo, whose callback stores the parsed lesson, binds every
 * field and sets the action button by lesson status. Most later actions read the shared lesson
 * field, so they assume a load has already parsed one. reloadCallBack and ClassStateCallback
 * reload the lesson when the server answers with error code 0; ClassStateCallback also continues
 * the reload into signIn and posts a LessonsExByTeacher event, the type changeInformation reloads
 * on.
 */
package online.pelviro.qxt.module_teacher.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;

import app.teacher.listeners.CourseAttentionsClickListener;
import app.teacher.listeners.CourseAttentionsRequestsClickListener;
import app.teacher.listeners.CourseDialogClickListener;
import app.teacher.listeners.CourseEvaluateClickListener;
import app.teacher.listeners.CourseInfoAchievementClickListener;
import app.teacher.listeners.CourseInfoNoteClickListener;
import app.teacher.listeners.CourseInfoPermissionClickListener;
import app.teacher.listeners.CourseInformationDismissListener;
import app.teacher.listeners.CourseInformationFinishClickListener;
import app.teacher.listeners.CourseStartClickListener;
import app.teacher.listeners.CourseSummaryClickListener;
import app.teacher.listeners.CourseToggleClickListener;
import app.teacher.listeners.CourseUploadResultItemClickListener;
import app.teacher.listeners.TeachingPlanNavigateClickListener;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import online.pelviro.qxt.common_base.adapter.CourseTypeFlowTagAdapter;
import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.custom.CustomOneButtonDialog;
import online.pelviro.qxt.common_base.entity.CourseType;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.LessonsExByTeacher;
import online.pelviro.qxt.common_base.entity.OpenClassAchievementTypeItem;
import online.pelviro.qxt.common_base.entity.StudentSignInItem;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.common_base.utils.PermissionUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_teacher.R;
import online.pelviro.qxt.module_teacher.adapter.OpenClassAchievementTypeAdapter;
import online.pelviro.qxt.module_teacher.databinding.ActivityCourseInformationBinding;
import online.pelviro.qxt.module_teacher.http.HttpTeacherUtils;
import online.pelviro.qxt.module_teacher.utils.TeacherTimeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/teacher/course_information")
public class CourseInformationActivity extends BaseViewBindingActivity<ActivityCourseInformationBinding> {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Selects the layout: 0 shows the preparation section, 1 the evaluation row, and 2 (like any
     * other value) the tools and outcome sections; loadLessonInfo also branches on it.
     */
    @Autowired(name = "pageType")
    public int pageType = 0;
    @Autowired(name = "lessonId")
    public String lessonId;

    /**
     * Set on each load that parses a lesson, to whether lessonStatus equals 2; it drives the
     * finished badge and the action button.
     */
    public boolean lessonFinished = false;
    public OpenClassAchievementTypeAdapter achievementAdapter;
    /**
     * Last lesson parsed by loadLessonInfo and null until then; signIn and the nested callbacks
     * read its IDs and names.
     */
    public LessonsExByTeacher lesson;

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, because Calendar counts Sunday as 1 and Saturday
     * as 7.
     */
    public final String[] weekNames = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    // 请求成功后重新加载课程信息
    public final HttpCallBack reloadCallBack = new HttpCallBack() {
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
            // Error code 0 means the request succeeded, so the page is refreshed from the server;
            // any other code only shows the server's message.
            if (entity.getErrCode() == 0) {
                loadLessonInfo();
            } else {
                XToastUtils.show2(entity.getMessage());
            }
        }
    };

    /**
     * Opens the attendance screen for the loaded lesson, and every branch reads lesson, so
     * loadLessonInfo must have set it first. Callers pass true when sign-ins are already known to
     * exist. Without that flag, a lesson with status 0 stops at a dialog, and otherwise a server
     * lookup picks between the modify screen and the first-time attendance screen.
     */
    public final void signIn(boolean... flag) {
        // 如果已签到则跳修改签到界面
        if (flag != null && flag.length > 0 && flag[0]) {
            // Varargs: an empty call or a false first element falls through to the checks below,
            // and only a true first element skips them.
            ARouter.getInstance().build("/teacher/sign_student_attendance_modify")
                    .withString("lessonId", lessonId)
                    .withString("OpenClassID", lesson.getOpenClassID())
                    .withString("CourseName", lesson.getProductName() + " " + lesson.getActiveClassName())
                    .navigation();
        } else {
            // 强制在上课后才能点名
            if (lesson.getLessonStatus() == 0) {
                // Returning after the dialog means no sign-in request is sent for a lesson that
                // has not started.
                CustomOneButtonDialog.Builder builder = new CustomOneButtonDialog.Builder(context, false);
                builder.content = "当前课程还未上课，请在上课后进行点名";
                builder.title = "提示";
                CourseInformationDismissListener listener = CourseInformationDismissListener.instance;
                builder.confirmText = "我知道了";
                builder.confirmListener = listener;
                builder.build().show();
                return;
            }

            // 判断是否已经存在学生签到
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
                    // The response data is parsed as a JSON array of sign-in records; a null or
                    // empty list goes straight to the first-time attendance screen.
                    List<StudentSignInItem> list = JSON.parseArray(entity.getData(), StudentSignInItem.class);
                    if (list != null && list.size() > 0) {
                        for (StudentSignInItem student : list) {
                            // One record with sign-in status 80 is enough to open the modify
                            // screen, and the return stops the navigation below. Example: statuses
                            // [0, 80, 0] open the modify screen at the second record.
                            if (student.getSignInStatus() == 80) {
                                ARouter.getInstance().build("/teacher/sign_student_attendance_modify")
                                        .withString("lessonId", lessonId)
                                        .withString("OpenClassID", lesson.getOpenClassID())
                                        .withString("CourseName", lesson.getProductName() + " " + lesson.getActiveClassName())
                                        .navigation();
                                return;
                            }
                        }
                    }
                    // Reached when no record has status 80, which includes an empty response.
                    ARouter.getInstance().build("/teacher/sign_student_attendance")
                            .withString("lessonId", lessonId)
                            .withString("OpenClassID", lesson.getOpenClassID())
                            .withString("CourseName", lesson.getProductName() + " " + lesson.getActiveClassName())
                            .navigation();
                }

            });
        }
    }

    /**
     * 重要数据初始化
     */
    @SuppressLint("SetTextI18n")
    public final void loadLessonInfo(boolean... flag) {
        // Fetches the lesson by lessonId. On error code 0 it stores the lesson in the lesson field
        // and rebinds the whole page; a non-zero code shows the error view with the server
        // message. The optional flag goes to signIn only after binding, so signIn sees the freshly
        // loaded lesson.
        NetUtils.getInstance().getLessonsByLessonsId(this, lessonId, false, new HttpCallBack() {
            @Override
            public void onFailure(int code, String message) {
                // A request failure hides the error view and only shows a toast, so the page keeps
                // whatever it showed before.
                hideErrorView();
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

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(HttpEntity entity, String message) {
                if (entity.getErrCode() == 0) {
                    hideErrorView();
                    // A null parse result blanks the text fields below but leaves the tags, date,
                    // action button and badge as they were.
                    lesson = JSON.parseObject(entity.getData(), LessonsExByTeacher.class);
                    if (lesson == null) {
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
                    } else {
                        binding.tvClassName.setText(String.format("%s %s", lesson.getProductName(), lesson.getActiveClassName()));
                        binding.tvClassType.setText(lesson.getProductTypeName());
                        binding.tvAttendSchool.setText(lesson.getSchoolName());
                        binding.tvSchoolAddress.setText(lesson.getSchooAddress());

                        binding.tvCourseClassroom.setText(lesson.getClassroomName());
                        binding.tvClassroomPlace.setText(lesson.getClassroomAddress());

                        binding.tvCourseTime.setText(TeacherTimeUtils.formatTimeRange(lesson.getLessonTimeB(), lesson.getLessonTimeE()));
                        // Adds the unit for people, so 25 students shows as 25人.
                        binding.tvCourseStudentCount.setText(String.format("%s人", lesson.getNumberOfStudents()));
                        int ordinal = lesson.getOrdinal();
                        int sumLessons = lesson.getSumLessons();
                        // Example: ordinal 3 of 12 lessons shows 第3节/共12节.
                        binding.tvCourseCount.setText(String.format(Locale.CHINA, "第%d节/共%d节", ordinal, sumLessons));
                        List<CourseType> productCategories = lesson.getProductCategories();
                        // Tags are shown only for a non-empty category list; a null or empty list
                        // leaves the tag layout's visibility unchanged.
                        if (productCategories != null && productCategories.size() > 0) {
                            binding.flowTagLayout.setVisibility(View.VISIBLE);
                            binding.flowTagLayout.e(new CourseTypeFlowTagAdapter(CourseInformationActivity.this));
                            BaseTagAdapter tagAdapter = binding.flowTagLayout.b;
                            if (tagAdapter != null) {
                                tagAdapter.d(productCategories);
                            }
                        }
                        binding.tvCourseToolsPlace.setText(lesson.getMaterialLocation());
                        // An empty or null note shows 无 instead of a blank field.
                        if (TextUtils.isEmpty(lesson.getNote())) {
                            binding.tvCourseAttention.setText("无");
                        } else {
                            binding.tvCourseAttention.setText(lesson.getNote());
                        }
                        Calendar lessonTimeB = lesson.getLessonTimeB();
                        // Current local time, used only to decide whether the lesson falls on
                        // today.
                        Calendar calendar = Calendar.getInstance();
                        if (lessonTimeB != null) {
                            binding.tvYear.setText(String.valueOf(lessonTimeB.get(Calendar.YEAR)));
                            // Calendar.MONTH counts from zero, so one is added: a March lesson
                            // gives 2 and shows 3月.
                            binding.tvMonthDay.setText(String.format(Locale.CHINA, "%d月%d日", (lessonTimeB.get(Calendar.MONTH) + 1), lessonTimeB.get(Calendar.DAY_OF_MONTH)));
                            // Comparing year, month and day ignores the time of day, so any lesson
                            // on today's date is labelled 今日 instead of a weekday.
                            if (lessonTimeB.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
                                    lessonTimeB.get(Calendar.MONTH) == calendar.get(Calendar.MONTH) &&
                                    lessonTimeB.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH)) {
                                binding.tvLunar.setText("今日");
                            } else {
                                // Example: a Wednesday lesson has DAY_OF_WEEK 4, which gives index
                                // 3 and shows 周三.
                                binding.tvLunar.setText(weekNames[lessonTimeB.get(Calendar.DAY_OF_WEEK) - 1]);
                            }
                        }

                        // 更新status
                        lessonFinished = lesson.getLessonStatus() == 2;

                        // On the in-class page the action button follows status. A finished lesson
                        // keeps the button visible with its current text. Status 0 with overClass
                        // 0 offers start, status 1 with overClass 0 offers end, and any other
                        // combination hides it.
                        if (pageType == 2) {
                            if (lessonFinished) {
                                binding.llPhoto7.setVisibility(View.VISIBLE);
                                binding.llEmpty1.setVisibility(View.GONE);
                            } else {
                                if (lesson.getLessonStatus() == 0 && lesson.getOverClass() == 0) {
                                    binding.llPhoto7.setVisibility(View.VISIBLE);
                                    binding.llEmpty1.setVisibility(View.GONE);
                                    binding.tvPhoto7.setText("开始上课");
                                } else if (lesson.getLessonStatus() == 1 && lesson.getOverClass() == 0) {
                                    binding.llPhoto7.setVisibility(View.VISIBLE);
                                    binding.llEmpty1.setVisibility(View.GONE);
                                    binding.tvPhoto7.setText("下课");
                                } else {
                                    binding.llPhoto7.setVisibility(View.GONE);
                                    // INVISIBLE, unlike GONE, keeps the placeholder's space in the
                                    // layout while the button is hidden.
                                    binding.llEmpty1.setVisibility(View.INVISIBLE);
                                }
                            }
                        }

                        //如果是开班前获取到数据改变label状态
                        if (pageType == 0) {
                            // These labels only switch to the done text; an empty value leaves
                            // each label as it already was, so a reload never resets them.
                            if (!TextUtils.isEmpty(lesson.getTeachingPlan())) {
                                binding.tvStatusUploadTeachingPlan.setText("已上传");
                                binding.tvStatusUploadTeachingPlan.setGravity(Gravity.END);
                            }
                            if (!TextUtils.isEmpty(lesson.getLessonRequirement())) {
                                binding.tvStatusCourseRequest.setText("已填写");
                                binding.tvStatusCourseRequest.setGravity(Gravity.END);
                            }
                            if (!TextUtils.isEmpty(lesson.getNote())) {
                                binding.tvStatusCourseAttention.setText("已填写");
                                binding.tvStatusCourseAttention.setGravity(Gravity.END);
                            }
                        }

                        // 上课中和上完课 显示课程成果
                        if (pageType == 2 && (lesson.getOpenClassAchievementType() != null && lesson.getOpenClassAchievementType().size() > 0)) {
                            // A new adapter is built from the lesson's achievement types on each
                            // reload.
                            achievementAdapter = new OpenClassAchievementTypeAdapter(CourseInformationActivity.this, lesson.getOpenClassAchievementType());
                            binding.llCoursePhoto.setVisibility(View.VISIBLE);
                            binding.gridView.setAdapter(achievementAdapter);
                        } else {
                            binding.llCoursePhoto.setVisibility(View.GONE);
                        }

                        // The finished badge follows lessonFinished on every load that parses a
                        // lesson.
                        if (lessonFinished) {
                            binding.ivCourseStatus.setVisibility(View.VISIBLE);
                        } else {
                            binding.ivCourseStatus.setVisibility(View.GONE);
                        }
                    }
                    // Only a true first flag goes on into signIn, which then opens the modify
                    // screen directly without the status check.
                    if (flag != null && flag.length > 0 && flag[0]) {
                        signIn(flag);
                    }
                } else {
                    // A non-zero error code replaces the page with the error view and the server's
                    // message.
                    showErrorView(entity.getMessage());
                }
            }
        });
    }

    /**
     * Shows a one-button notice that the lesson is suspended and class actions cannot go ahead.
     */
    public final void showSuspendedDialog() {
        CustomOneButtonDialog.Builder builder = new CustomOneButtonDialog.Builder(context, false);
        builder.content = "本节课已停课，无法进行上课相应操作";
        builder.title = "提示";
        CourseDialogClickListener listener = CourseDialogClickListener.INSTANCE;
        builder.confirmText = "我知道了";
        builder.confirmListener = listener;
        builder.build().show();
    }

    /**
     * Any LessonsExByTeacher event, such as the empty one ClassStateCallback posts, starts a full
     * reload on the main thread; the event's contents are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(LessonsExByTeacher lessonsExByTeacher) {
        loadLessonInfo();
    }

    @Override
    public void initView() {
        // Fills pageType and lessonId from the intent through the generated injector;
        // onWindowAttached and loadLessonInfo read those fields.
        ARouter.getInstance().inject(this);
        titleBar.setTitle("课程信息");
        titleBar.setLeftClickListener(new CourseInformationFinishClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_information;
    }

    @Override
    public void onWindowAttached() {
        // Each page type reveals its own section and then loads the lesson. Unknown values share
        // the layout of case 2, but the pageType == 2 checks in loadLessonInfo don't match them.
        // So pageType 5 skips the action button logic, and its outcome section is hidden again
        // once data arrives.
        switch (pageType) {
            case 0:
                binding.llPreparedClassContainer.setVisibility(View.VISIBLE);
                loadLessonInfo();
                break;
            case 1:
                binding.rlCourseEvaluate.setVisibility(View.VISIBLE);
                loadLessonInfo();
                break;
            case 2:
            default:
                loadLessonInfo();
                // These sections become visible before the response arrives; loadLessonInfo may
                // hide the outcome section afterwards.
                binding.llCourseTools.setVisibility(View.VISIBLE);
                binding.llCoursePhoto.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Each listener gets this activity, so its handler works on this activity's lesson, lessonId
     * and public methods.
     */
    @Override
    public void initData() {
        //上传教案
        binding.llUploadTeachingPlan.setOnClickListener(new TeachingPlanNavigateClickListener(this));
        //课程要求
        binding.llCourseRequest.setOnClickListener(new CourseAttentionsRequestsClickListener(this));
        //注意事项
        binding.llCourseAttention.setOnClickListener(new CourseAttentionsClickListener(this));
        //备注
        binding.tvCourseAttention.setOnClickListener(new CourseInfoNoteClickListener(this));
        //权限
        binding.llPhoto5.setOnClickListener(new CourseInfoPermissionClickListener(this));
        //上,停课
        binding.llPhoto6.setOnClickListener(new CourseToggleClickListener(this));
        //上课
        binding.llPhoto7.setOnClickListener(new CourseStartClickListener(this));
        //课堂评价
        binding.tvEvaluation.setOnClickListener(new CourseEvaluateClickListener(this));
        //课程小结
        binding.tvEvaluation1.setOnClickListener(new CourseSummaryClickListener(this));
        //成果要求
        binding.btnPhotoRequirement.setOnClickListener(new CourseInfoAchievementClickListener(this));
        //上传成果
        binding.gridView.setOnItemClickListener(new CourseUploadResultItemClickListener(this));
    }

    @Override
    public void onRetry() {
        // Retry repeats the full page setup, which sets section visibility for pageType and starts
        // a fresh load.
        onWindowAttached();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Handles the result of the permission request for sign-in. Granting opens the course sign-in
     * screen for the current lesson, and denial shows a toast that location permission is needed.
     * It reads activity.lesson, so a lesson must already be loaded.
     */
    public static class SignInPermissionCallback implements PermissionUtils.OnPermissionCallBack {
        public final CourseInformationActivity activity;

        public SignInPermissionCallback(CourseInformationActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onGranted(List<String> permissions) {
            ARouter.getInstance().build("/teacher/course_sign_in")
                    .withString("lessonId", activity.lessonId)
                    .withString("OpenClassID", activity.lesson.getOpenClassID())
                    .navigation();
        }

        @Override
        public void onDenied(List<String> permissions) {
            XToastUtils.show2("需要定位权限");
        }
    }

    /**
     * Handles the server's answer on whether an achievement item can still be modified, then opens
     * the upload screen for the item's format and passes that answer along.
     */
    public static class UploadCheckCallback extends HttpCallBack {
        public final CourseInformationActivity activity;
        public final OpenClassAchievementTypeItem item;

        public UploadCheckCallback(CourseInformationActivity activity, OpenClassAchievementTypeItem item) {
            this.activity = activity;
            this.item = item;
        }

        @Override
        public void onStart() {
            activity.loadingDialog.dismiss();
        }

        @Override
        public void onFinish() {
            activity.loadingDialog.show();
        }

        @Override
        public void onSuccess(HttpEntity entity, String message) {
            if (entity.getErrCode() == 0) {
                LogUtils.logInfoWithTag("成果模板", "上传类型:" + item.getFormat());
                LogUtils.logInfoWithTag("成果模板", "是否可上传:" + entity.getData());
                LogUtils.logInfoWithTag("成果模板", "截止时间:" + item.getTimeFrame().getDictText());
                // Boolean.parseBoolean is true only for the text true in any letter case; any
                // other data, null included, gives false, and that value is passed as isCanModify.
                boolean canModify = Boolean.parseBoolean(entity.getData());
                String format = item.getFormat();
                // The format text picks the route: 图片 opens the photo upload, 视频 the video upload
                // and 音频 the audio upload; any other format only shows a toast.
                switch (format) {
                    case "图片":
                        ARouter.getInstance().build("/teacher/lesson_outcome_upload_photo")
                                .withSerializable("OpenClassAchievementType", item)
                                .withString("lessonId", activity.lessonId)
                                .withBoolean("isCanModify", canModify)
                                .navigation();
                        break;
                    case "视频":
                        ARouter.getInstance().build("/teacher/lesson_outcome_upload_video")
                                .withSerializable("OpenClassAchievementType", item)
                                .withString("lessonId", activity.lessonId)
                                .withBoolean("isCanModify", canModify)
                                .navigation();
                        break;
                    case "音频":
                        ARouter.getInstance().build("/teacher/lesson_outcome_upload_audio")
                                .withSerializable("OpenClassAchievementType", item)
                                .withString("lessonId", activity.lessonId)
                                .withBoolean("isCanModify", canModify)
                                .navigation();
                        break;
                    default:
                        XToastUtils.show2("该选项暂无上传类型");
                        break;
                }
            } else {
                XToastUtils.show2(entity.getMessage());
            }
        }

        @Override
        public void onFailure(int code, String message) {}
    }

    /**
     * Handles a change of class state. Success reloads the lesson with the sign-in flag and then
     * posts an empty LessonsExByTeacher event; a non-zero code or a failure only shows a toast.
     */
    public static class ClassStateCallback extends HttpCallBack {
        public final CourseInformationActivity activity;

        public ClassStateCallback(CourseInformationActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onFailure(int code, String message) {
            XToastUtils.show2(message);
        }

        @Override
        public void onStart() {
            activity.loadingDialog.dismiss();
        }

        @Override
        public void onFinish() {
            activity.loadingDialog.show();
        }

        @Override
        public void onSuccess(HttpEntity entity, String message) {
            if (entity.getErrCode() == 0) {
                // 重新加载后直接进入点名
                activity.loadLessonInfo(true);
                // Posted right after the reload is requested, so subscribers such as
                // changeInformation can refresh too; the event carries no lesson data.
                EventBus.getDefault().post(new LessonsExByTeacher());
            } else {
                XToastUtils.show2(entity.getMessage());
            }
        }
    }
}

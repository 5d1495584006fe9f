package online.pelviro.qxt.module_class_teacher.fragment;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.xuexiang.xui.adapter.recyclerview.XLinearLayoutManager;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.xuexiang.xutil.display.ScreenUtils;

import online.pelviro.qxt.common_base.utils.CommonUtils;

import app.classteacher.listener.CourseManageCalendarRefreshListener;
import app.classteacher.listener.CourseManageCalendarToggleListener;
import app.classteacher.listener.CourseManageItemClickListener;
import app.classteacher.listener.CourseManageQueryClickListener;
import app.classteacher.listener.CourseManageSearchClickListener;
import app.classteacher.listener.CourseManageStudentLoadClickListener;
import app.dialog.listener.NoClassAttentionDialogCloseListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import online.pelviro.qxt.common_base.base.BaseLazyViewBindingFragment;
import online.pelviro.qxt.common_base.custom.SpacesItemDecoration;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.SPUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_class_teacher.R;
import online.pelviro.qxt.module_class_teacher.adapter.CourseManageAdapter;
import online.pelviro.qxt.module_class_teacher.databinding.FragmentCourseManageBinding;
import online.pelviro.qxt.module_class_teacher.dialog.NoClassAttentionDialog;
import online.pelviro.qxt.module_class_teacher.entity.OpenClassInfoItem;
import online.pelviro.qxt.module_class_teacher.http.HttpClassTeacherUtils;
import online.pelviro.qxt.module_class_teacher.utils.ClassTeacherSpUtils;

/**
 * 课程管理，Fragment
 *
 */
public class CourseManageFragment extends BaseLazyViewBindingFragment<FragmentCourseManageBinding> implements CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {

    public static final int DEFAULT_FLAG = 0;

    //当前选中的班级ID
    public String selectedClassId = "";
    //当前选中的学生ID
    public String selectedStudentId = "";
    //当前已选中的班级Id
    public final List<String> selectedOpenClassIds = new ArrayList<>();
    //课程数据
    public final List<OpenClassInfoItem> openClassItems = new ArrayList<>();
    //当前选中的年
    public int year;
    //当前选中的月
    public int month;
    //当前选中的日
    public int day;
    //适配器
    public CourseManageAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_manage;
    }

    /**
     * adapter is created in initView, so initView has to run before this or the assignment below
     * throws a NullPointerException.
     */
    @Override
    public void initData() {
        adapter.setOnItemClickListener(CourseManageItemClickListener.INSTANCE);

        binding.tvMonthDay.setOnClickListener(new CourseManageCalendarToggleListener(CourseManageFragment.this));
        binding.flCurrent.setOnClickListener(new CourseManageCalendarRefreshListener(CourseManageFragment.this));
        binding.rlClassContainer.setOnClickListener(new CourseManageSearchClickListener(CourseManageFragment.this));
        binding.rlStudentContainer.setOnClickListener(new CourseManageStudentLoadClickListener(CourseManageFragment.this));
        binding.rlOpenclassContainer.setOnClickListener(new CourseManageQueryClickListener(CourseManageFragment.this));
    }

    /**
     * Fills the header with today's date before any selection is made. The last class ID read at
     * the end is the one lazyLoad's class callback tries to keep.
     */
    @Override
    public void initView(View view) {
        binding.tvClassNum.setBackgroundColor(Color.parseColor("#BBBBBB"));

        binding.tvYear.setText(String.valueOf(binding.calendarView.getCurYear()));
        // Month and day are not zero-padded, so month 3 and day 5 show as 3月5日.
        binding.tvMonthDay.setText(String.format(Locale.CHINA, "%d月%d日", binding.calendarView.getCurMonth(), binding.calendarView.getCurDay()));
        binding.tvLunar.setText("今日");
        binding.tvCurrentDay.setText(String.valueOf(binding.calendarView.getCurDay()));

        binding.calendarView.f();
        // Registered here so that date taps reach onCalendarSelect() and month changes reach onMonthChange() below.
        binding.calendarView.setOnCalendarSelectListener(this);
        binding.calendarView.setOnMonthChangeListener(this);

        XLinearLayoutManager manager = new XLinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(manager);
        CommonUtils.initRecyclerView(binding.recyclerView);
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.b(context, 6)));
        // The adapter shares openClassItems, so loadCourses only changes that list and then calls
        // notifyDataSetChanged.
        adapter = new CourseManageAdapter(openClassItems);
        binding.recyclerView.setAdapter(adapter);
        //本地之前选中的班级ID
        selectedClassId = SPUtils.getInstance().getString("key_class_teacher_course_manage_last_class_id", "");
    }

    /**
     * Starts from today's date and loads the teacher's classes. false means no class picker is
     * shown, so the callback picks a class itself and then loads courses.
     */
    @Override
    public void lazyLoad() {
        year = binding.calendarView.getCurYear();
        month = binding.calendarView.getCurMonth();
        day = binding.calendarView.getCurDay();

        HttpClassTeacherUtils.getInstance().getStudentClasses(context, new CourseManageFragment$6(this, false));
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    /**
     * Copies the picked date into year, month and day, shows the header fields, then reloads
     * courses for that single day.
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        this.year = calendar.getYear();
        this.month = calendar.getMonth();
        this.day = calendar.getDay();

        binding.tvLunar.setVisibility(View.VISIBLE);
        binding.tvYear.setVisibility(View.VISIBLE);
        binding.tvMonthDay.setText(String.format(Locale.CHINA, "%d月%d日", month, day));
        binding.tvYear.setText(String.valueOf(year));
        binding.tvLunar.setText(calendar.getLunar());

        //加载课程列表
        loadCourses();
    }

    /**
     * On a month change the open-class filter is dropped and its count badge hidden. Nothing is
     * reloaded until a date is picked.
     */
    @Override
    public void onMonthChange(int year, int month) {
        //班级数量
        binding.tvClassNum.setVisibility(View.GONE);
        //清空之前选中的班级列表
        selectedOpenClassIds.clear();
    }

    /**
     * 加载课程
     */
    public final void loadCourses() {
        // The prefix is not zero-padded, so month 3 gives "<year>-3-". begin and end cover one
        // whole day, 00:00:00 to 23:59:59, and are sent joined by " - ".
        String begin = CommonUtils.concat(new StringBuilder().append(year).append("-").append(month).append("-"), day, " 00:00:00");
        String end = CommonUtils.concat(new StringBuilder().append(year).append("-").append(month).append("-"), day, " 23:59:59");

        // Without a class nothing is requested, and the current list stays as it is.
        if (TextUtils.isEmpty(selectedClassId)) {
            XToastUtils.show2("请选择班级");
            return;
        }

        // true makes fastjson keep the keys in insertion order when serialised.
        JSONObject params = new JSONObject(true);
        params.put("studentID", selectedStudentId);
        String schoolId = AccountUtils.getInstance().getDefaultUserDeptId();
        String teacherId = CommonUtils.putAndGetTeacherId(params.getInnerMap(), "schoolID", schoolId);
        params.put("teacherID", teacherId);
        params.put("classID", selectedClassId);
        JSONArray openClassIds = new JSONArray();
        // Copies the open-class IDs at call time. An empty selection sends an empty array.
        openClassIds.addAll(selectedOpenClassIds);
        params.put("openClassID", openClassIds);
        params.put("date", begin + " - " + end);
        // Only page 1 is requested, sized 1000, so items past the first 1000 are never fetched.
        params.put("pageIndex", 1);
        params.put("pageSize", 1000);
        params.put("token", AccountUtils.getInstance().getUserToken());

        NetUtils.getInstance().request(context, "Get_OpenClassInfoItem_BySchoolID_TeacherID_ClassID", params.toJSONString(),
                new HttpCallBack() {
                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        XToastUtils.show2(errMsg);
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
                    public void onSuccess(HttpEntity entity, String responseString) {
                        // Cleared before the result is checked, so on a server error the list
                        // shows empty rather than the previous day's courses.
                        openClassItems.clear();

                        if (entity.getErrCode() == 0) {
                            //解析数据
                            List<OpenClassInfoItem> items = JSON.parseArray(entity.getData(), OpenClassInfoItem.class);
                            // A null parse leaves the list empty.
                            if (null != items) {
                                openClassItems.addAll(items);
                            }
                        } else {
                            XToastUtils.show2(entity.getMessage());
                        }

                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 更新班级状态
     *
     * @param isExists 当前是否有班级
     */
    public final void updateClassState(boolean isExists) {
        // selectedClassId must already be set when isExists is true. It is persisted before the
        // load so that the next initView restores it.
        if (isExists) {
            binding.clNoData.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);

            //保存之前选中的班级
            ClassTeacherSpUtils.getInstance().saveCourseManageLastClassId(selectedClassId);
            //加载课程数据
            loadCourses();
        } else {
            // Clearing and persisting an empty ID means the next lazyLoad falls back to the first
            // class it receives.
            binding.clNoData.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);

            //清空班级
            selectedClassId = "";
            //保存之前选中的班级
            ClassTeacherSpUtils.getInstance().saveCourseManageLastClassId(selectedClassId);

            //重置班级名称
            binding.tvClassName.setText("班级");

            //弹出当前无班级提示框
            NoClassAttentionDialog.Builder builder = new NoClassAttentionDialog.Builder(context);
            LayoutInflater inflater = (LayoutInflater) builder.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            NoClassAttentionDialog dialog = new NoClassAttentionDialog(builder.context);
            View view = inflater.inflate(R.layout.dialog_no_class_reminder, null);
            dialog.addContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            SuperButton btnConfirm = view.findViewById(R.id.btn_confirm);
            // The confirm button is the only way to close the dialog, since cancelling and outside
            // touches are disabled below.
            btnConfirm.setOnClickListener(new NoClassAttentionDialogCloseListener(dialog));
            dialog.setContentView(view);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);

            // Dialog width is the screen width minus a fixed margin. requireNonNull throws if the
            // dialog has no window.
            int width = ScreenUtils.a() - DensityUtils.dp2px(46);
            Objects.requireNonNull(dialog.getWindow()).setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.show();
        }
    }
}

/*
 * Shows a teacher's courses for one calendar day, filtered by a class, optionally one student, and
 * a set of open classes. initView sets up the date header, calendar and list, and restores the
 * last class id. lazyLoad resets the date to today and fetches the teacher's classes.
 * ClassListCallback then picks a class and calls updateClassState, which saves it and calls
 * loadCourses. Date taps and the student and open-class pickers each change the shared selection
 * fields (selectedClassId, selectedStudentId, selectedOpenClassIds, year/month/day) and call
 * loadCourses, which sends them all in one request and refills openClassItems in place.
 */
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
import app.classteacher.listener.CourseManageClassSelectListener;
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
import online.pelviro.qxt.module_class_teacher.dialog.SelectGradeAndClassBottomDialog;
import online.pelviro.qxt.module_class_teacher.dialog.SelectStudentAndClassBottomDialog;
import online.pelviro.qxt.module_class_teacher.entity.OpenClassInfoItem;
import online.pelviro.qxt.module_class_teacher.entity.StudentClassItem;
import online.pelviro.qxt.module_class_teacher.entity.StudentItem;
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
     * Every view listener gets this fragment so it can read and change the selection fields. The
     * first line dereferences adapter, which only initView assigns, so this method depends on
     * initView having run first.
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

    @Override
    public void initView(View view) {
        // The open-class count badge gets a fixed grey background here; its visibility and number
        // are set later by OpenClassSelectListener and onMonthChange.
        binding.tvClassNum.setBackgroundColor(Color.parseColor("#BBBBBB"));

        // Until a date is selected, the header shows the calendar's current date with the label
        // "今日"; onCalendarSelect later replaces that label with calendar.getLunar().
        binding.tvYear.setText(String.valueOf(binding.calendarView.getCurYear()));
        // Month and day are formatted as plain integers, so month 3 and day 7 give "3月7日" with no
        // zero padding.
        binding.tvMonthDay.setText(String.format(Locale.CHINA, "%d月%d日", binding.calendarView.getCurMonth(), binding.calendarView.getCurDay()));
        binding.tvLunar.setText("今日");
        binding.tvCurrentDay.setText(String.valueOf(binding.calendarView.getCurDay()));

        binding.calendarView.f();
        // Registered here so that date taps reach onCalendarSelect() and month changes reach onMonthChange() below.
        binding.calendarView.setOnCalendarSelectListener(this);
        binding.calendarView.setOnMonthChangeListener(this);

        // The list shows openClassItems, and the spacing decoration adds 6dp, converted through
        // DensityUtils, between items.
        XLinearLayoutManager manager = new XLinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(manager);
        CommonUtils.initRecyclerView(binding.recyclerView);
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.b(context, 6)));
        // The adapter is built on openClassItems itself, and loadCourses refills that same list
        // instance before calling notifyDataSetChanged.
        adapter = new CourseManageAdapter(openClassItems);
        binding.recyclerView.setAdapter(adapter);
        //本地之前选中的班级ID
        selectedClassId = SPUtils.getInstance().getString("key_class_teacher_course_manage_last_class_id", "");
    }

    @Override
    public void lazyLoad() {
        // The date is reset to today on each lazy load, not to the day last tapped, so the first
        // course load after this is for today.
        year = binding.calendarView.getCurYear();
        month = binding.calendarView.getCurMonth();
        day = binding.calendarView.getCurDay();

        // Passing false makes ClassListCallback choose a class on its own instead of opening the
        // class picker. The id restored in initView is only kept if the server list still contains
        // it.
        HttpClassTeacherUtils.getInstance().getStudentClasses(context, new ClassListCallback(this, false));
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    /**
     * isClick is not consulted, so every call stores the new date and reloads courses, however the
     * date was selected.
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        this.year = calendar.getYear();
        this.month = calendar.getMonth();
        this.day = calendar.getDay();

        // Both header labels are made visible before the new texts are set, and the lunar text
        // replaces the "今日" label from initView.
        binding.tvLunar.setVisibility(View.VISIBLE);
        binding.tvYear.setVisibility(View.VISIBLE);
        binding.tvMonthDay.setText(String.format(Locale.CHINA, "%d月%d日", month, day));
        binding.tvYear.setText(String.valueOf(year));
        binding.tvLunar.setText(calendar.getLunar());

        //加载课程列表
        loadCourses();
    }

    /**
     * The year and month arguments are not used, and courses are not reloaded here. Only the
     * open-class filter is dropped, so the next loadCourses sends an empty openClassID array.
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
        // The range covers the whole selected day, from 00:00:00 to 23:59:59. Year and month are
        // appended as plain ints, so month 3 appears as "3", not "03".
        String begin = CommonUtils.concat(new StringBuilder().append(year).append("-").append(month).append("-"), day, " 00:00:00");
        String end = CommonUtils.concat(new StringBuilder().append(year).append("-").append(month).append("-"), day, " 23:59:59");

        // The class check runs after the range strings are built. With no class, a toast is shown,
        // no request is sent and openClassItems keeps its previous contents.
        if (TextUtils.isEmpty(selectedClassId)) {
            XToastUtils.show2("请选择班级");
            return;
        }

        // Passing true makes this fastjson object keep insertion order, so the keys are serialized
        // in the order they are put below.
        JSONObject params = new JSONObject(true);
        // An empty string is sent when no student is picked; onSelectAll and the student-list
        // failure paths set it that way.
        params.put("studentID", selectedStudentId);
        String schoolId = AccountUtils.getInstance().getDefaultUserDeptId();
        // The backing map is handed over so the helper can write schoolID into the same params,
        // and its return value is stored as teacherID.
        String teacherId = CommonUtils.putAndGetTeacherId(params.getInnerMap(), "schoolID", schoolId);
        params.put("teacherID", teacherId);
        params.put("classID", selectedClassId);
        JSONArray openClassIds = new JSONArray();
        // The ids are copied into a JSON array, so an empty selection is sent as [] rather than
        // omitted.
        openClassIds.addAll(selectedOpenClassIds);
        params.put("openClassID", openClassIds);
        // Both ends of the day go in one "date" string joined by " - ".
        params.put("date", begin + " - " + end);
        // Only the first page is requested, with up to 1000 items, and no further page is ever
        // fetched, so any courses beyond that are not shown.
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
                        // The list is cleared before the error check, so a server error or null
                        // parse leaves it empty and the adapter still refreshes. onFailure does
                        // not clear it, so the previous day's items stay on screen.
                        openClassItems.clear();

                        if (entity.getErrCode() == 0) {
                            //解析数据
                            List<OpenClassInfoItem> items = JSON.parseArray(entity.getData(), OpenClassInfoItem.class);
                            // fastjson's parseArray returns null for null or empty data, which
                            // this check covers.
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
        // Callers set selectedClassId before calling with true, so the id saved and loaded here is
        // the one just chosen.
        if (isExists) {
            binding.clNoData.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);

            //保存之前选中的班级
            ClassTeacherSpUtils.getInstance().saveCourseManageLastClassId(selectedClassId);
            //加载课程数据
            loadCourses();
        } else {
            // Hiding the list here only changes what is shown; openClassItems is left as it was.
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
            // The builder is used only for its context; the dialog and its view are created
            // directly here.
            LayoutInflater inflater = (LayoutInflater) builder.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            NoClassAttentionDialog dialog = new NoClassAttentionDialog(builder.context);
            View view = inflater.inflate(R.layout.dialog_no_class_reminder, null);
            dialog.addContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            SuperButton btnConfirm = view.findViewById(R.id.btn_confirm);
            // The confirm button is wired to the close listener that holds this dialog.
            btnConfirm.setOnClickListener(new NoClassAttentionDialogCloseListener(dialog));
            dialog.setContentView(view);
            // The dialog cannot be dismissed by an outside tap or by back, so the confirm button
            // is the only way to close it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);

            // The width is ScreenUtils.a() less 46dp in pixels; at a density of 3 that subtraction
            // is 138px. requireNonNull throws if the dialog has no window.
            int width = ScreenUtils.a() - DensityUtils.dp2px(46);
            Objects.requireNonNull(dialog.getWindow()).setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.show();
        }
    }

    /**
     * 学生选择结果监听
     */
    public static class StudentSelectListener implements SelectStudentAndClassBottomDialog.OnSelectResultListener {
        /**
         * This listener holds the fragment so a pick can update the student label,
         * selectedStudentId and the course list.
         */
        public final CourseManageFragment fragment;

        public StudentSelectListener(CourseManageFragment courseManageFragment) {
            this.fragment = courseManageFragment;
        }

        /**
         * Choosing all students clears the filter, restores the "学生" label with 12dp drawable
         * padding and reloads with an empty studentID.
         */
        @Override
        public void onSelectAll() {
            this.fragment.binding.tvStudentName.setText("学生");
            this.fragment.binding.tvStudentName.setCompoundDrawablePadding(DensityUtils.dp2px(12.0f));
            this.fragment.selectedStudentId = "";
            this.fragment.loadCourses();
        }

        @Override
        public void onResult(Object obj, List list) {
            // Only obj is used and cast to StudentItem; the list argument is ignored in the
            // student picker.
            onStudentSelected((StudentItem) obj);
        }

        public void onStudentSelected(StudentItem studentItem) {
            this.fragment.binding.tvStudentName.setText(studentItem.getStudentName());
            // The 5 here is in raw pixels, unlike the 12dp converted with dp2px in the reset
            // paths.
            this.fragment.binding.tvStudentName.setCompoundDrawablePadding(5);
            this.fragment.selectedStudentId = studentItem.getStudentID();
            this.fragment.loadCourses();
        }
    }

    /**
     * 活动班选择结果监听
     */
    public static class OpenClassSelectListener implements SelectStudentAndClassBottomDialog.OnSelectResultListener {
        public final CourseManageFragment fragment;

        public OpenClassSelectListener(CourseManageFragment courseManageFragment) {
            this.fragment = courseManageFragment;
        }

        /**
         * Choosing all open classes hides the count badge, empties the id list and reloads, so
         * openClassID is sent as [].
         */
        @Override
        public void onSelectAll() {
            this.fragment.binding.tvClassNum.setVisibility(8);
            this.fragment.selectedOpenClassIds.clear();
            this.fragment.loadCourses();
        }

        @Override
        public void onResult(Object obj, List list) {
            // This is an unchecked cast; the picker is trusted to deliver OpenClassInfoItem
            // elements.
            onOpenClassesSelected((List<OpenClassInfoItem>) list);
        }

        public void onOpenClassesSelected(List<OpenClassInfoItem> list) {
            this.fragment.binding.tvClassNum.setVisibility(0);
            // The badge shows how many classes were picked; picking three shows 3.
            this.fragment.binding.tvClassNum.setShowText(list.size());
            // The list is cleared first so earlier picks do not stay alongside the new ones. Ids
            // are then added in the order the picker returned them.
            this.fragment.selectedOpenClassIds.clear();

            for (OpenClassInfoItem openClassInfoItem : list) {
                this.fragment.selectedOpenClassIds.add(openClassInfoItem.getOpenClassID());
            }
            this.fragment.loadCourses();
        }
    }

    /**
     * 实现 HttpCallBack
     */
    public static class OpenClassListCallback extends HttpCallBack {
        /**
         * This callback handles the open-class list and opens a multi-select picker with the
         * current selection marked.
         */
        public final CourseManageFragment fragment;

        public OpenClassListCallback(CourseManageFragment courseManageFragment) {
            this.fragment = courseManageFragment;
        }

        @Override
        public void onFailure(int i, String str) {
            // On failure the badge and selected ids are cleared, so the next course load sends no
            // open-class filter. Courses are not reloaded here.
            this.fragment.binding.tvClassNum.setVisibility(8);
            this.fragment.selectedOpenClassIds.clear();
            XToastUtils.show2(str);
        }

        @Override
        public void onStart() {
            this.fragment.loadingDialog.dismiss();
        }

        @Override
        public void onFinish() {
            this.fragment.loadingDialog.show();
        }

        @Override
        public void onSuccess(HttpEntity httpEntity, String str) {
            if (httpEntity.getErrCode() != 0) {
                this.fragment.binding.tvClassNum.setVisibility(8);
                this.fragment.selectedOpenClassIds.clear();
                XToastUtils.show2(httpEntity.getMessage());
                return;
            }
            List items = JSON.parseArray(httpEntity.getData(), OpenClassInfoItem.class);
            // With no open classes, only a toast is shown; the existing selection and badge are
            // left unchanged.
            if (items == null || items.size() == 0) {
                XToastUtils.show2("当前暂无活动班");
            } else {
                // A copy of the current selection is passed so the picker can mark it; the picker's taps
                // change only the copy. The confirmed result goes to OpenClassSelectListener, which
                // replaces the selection and reloads courses.
                new SelectStudentAndClassBottomDialog(this.fragment.context, "", false, items, new OpenClassSelectListener(this.fragment), new java.util.ArrayList<>(this.fragment.selectedOpenClassIds)).show();
            }
        }
    }

    /**
     * 实现 HttpCallBack
     */
    public static class StudentListCallback extends HttpCallBack {
        /**
         * This callback handles the class's student list and opens a single-select picker titled
         * "选择学生".
         */
        public final CourseManageFragment fragment;

        public StudentListCallback(CourseManageFragment courseManageFragment) {
            this.fragment = courseManageFragment;
        }

        @Override
        public void onFailure(int i, String str) {
            // A failed fetch resets the student filter and its label without reloading courses;
            // the new empty id only takes effect at the next loadCourses.
            this.fragment.binding.tvStudentName.setText("学生");
            this.fragment.binding.tvStudentName.setCompoundDrawablePadding(DensityUtils.dp2px(12.0f));
            this.fragment.selectedStudentId = "";
            XToastUtils.show2(str);
        }

        @Override
        public void onStart() {
            this.fragment.loadingDialog.dismiss();
        }

        @Override
        public void onFinish() {
            this.fragment.loadingDialog.show();
        }

        @Override
        public void onSuccess(HttpEntity httpEntity, String str) {
            if (httpEntity.getErrCode() != 0) {
                this.fragment.binding.tvStudentName.setText("学生");
                this.fragment.binding.tvStudentName.setCompoundDrawablePadding(DensityUtils.dp2px(12.0f));
                this.fragment.selectedStudentId = "";
                XToastUtils.show2(httpEntity.getMessage());
                return;
            }
            // An empty student list gets the same reset as a failure, plus a toast.
            List items = JSON.parseArray(httpEntity.getData(), StudentItem.class);
            if (items == null || items.size() == 0) {
                XToastUtils.show2("当前班级暂无学生");
                this.fragment.binding.tvStudentName.setText("学生");
                this.fragment.binding.tvStudentName.setCompoundDrawablePadding(DensityUtils.dp2px(12.0f));
                this.fragment.selectedStudentId = "";
            } else {
                // The preselection list holds at most one id, the current student, and is empty
                // when none is picked.
                ArrayList arrayList = new ArrayList();
                if (!TextUtils.isEmpty(this.fragment.selectedStudentId)) {
                    arrayList.add(this.fragment.selectedStudentId);
                }
                // The result goes to StudentSelectListener, which reloads courses.
                new SelectStudentAndClassBottomDialog(this.fragment.context, "选择学生", true, items, new StudentSelectListener(this.fragment), arrayList).show();
            }
        }
    }

    /**
     * 实现 HttpCallBack，加载班主任的班级
     */
    public static class ClassListCallback extends HttpCallBack {
        /**
         * This callback receives the teacher's classes and either opens the class picker or picks
         * a class on its own.
         */
        public final CourseManageFragment fragment;
        //是否弹出班级选择框
        public final boolean isGradeSelection;

        /**
         * Pass true to show the class picker with the result going to
         * CourseManageClassSelectListener. Pass false to auto-pick as lazyLoad does.
         */
        public ClassListCallback(CourseManageFragment courseManageFragment, boolean isGradeSelection) {
            this.fragment = courseManageFragment;
            this.isGradeSelection = isGradeSelection;
        }

        /**
         * A failure clears and saves an empty class id and resets the label. updateClassState is
         * not called, so the no-class dialog is not shown and the course list is left as it was.
         */
        @Override
        public void onFailure(int errCode, String errMsg) {
            XToastUtils.show2(errMsg);
            fragment.selectedClassId = "";
            ClassTeacherSpUtils.getInstance().saveCourseManageLastClassId(fragment.selectedClassId);
            fragment.binding.tvClassName.setText("班级");
        }

        @Override
        public void onStart() {
            fragment.loadingDialog.dismiss();
        }

        @Override
        public void onFinish() {
            fragment.loadingDialog.show();
        }

        @Override
        public void onSuccess(HttpEntity entity, String responseString) {
            if (entity.getErrCode() == 0) {

                //解析数据
                List<StudentClassItem> items = JSON.parseArray(entity.getData(), StudentClassItem.class);

                // A null or empty list means the teacher has no class, in either mode;
                // updateClassState(false) clears the id and shows the blocking dialog.
                if (null == items || items.size() == 0) {
                    //无班级
                    fragment.updateClassState(false);
                } else {
                    if (isGradeSelection) {
                        if (items.size() == 0) {
                            XToastUtils.show2("当前暂无绑定班级");
                        } else {
                            // The current class id is passed so the picker can mark it.
                            new SelectGradeAndClassBottomDialog(fragment.context, items, fragment.selectedClassId, new CourseManageClassSelectListener(fragment)).show();
                        }
                    } else {
                        // With no remembered class, the first class returned is taken and courses
                        // are loaded for it.
                        if (TextUtils.isEmpty(fragment.selectedClassId)) {
                            StudentClassItem studentClassItem = items.get(0);
                            fragment.selectedClassId = studentClassItem.getClassID();
                            fragment.binding.tvClassName.setText(studentClassItem.getClassName());

                            fragment.updateClassState(true);
                        } else {
                            // The remembered id is looked up in the new list. On a match the label
                            // takes the server's class name and courses load once, then the loop
                            // stops.
                            boolean isExists = false;

                            for (StudentClassItem item : items) {
                                if (fragment.selectedClassId.equals(item.getClassID())) {
                                    fragment.binding.tvClassName.setText(item.getClassName());
                                    fragment.updateClassState(true);

                                    isExists = true;
                                    break;
                                }
                            }

                            //新数据不包含旧数据
                            if (!isExists) {
                                // If the remembered class is gone, the first class is used
                                // instead. For example, remembering B while the server returns [A,
                                // C] selects, saves and loads A.
                                StudentClassItem studentClassItem = items.get(0);
                                fragment.selectedClassId = studentClassItem.getClassID();
                                fragment.binding.tvClassName.setText(studentClassItem.getClassName());

                                fragment.updateClassState(true);
                            }
                        }
                    }
                }
            } else {
                XToastUtils.show2(entity.getMessage());

                // A server error is treated as having no class: the id is cleared and saved, and
                // the no-class dialog is shown.
                fragment.updateClassState(false);
            }
        }
    }
}

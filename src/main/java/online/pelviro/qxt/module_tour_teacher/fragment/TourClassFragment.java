/*
 * Shows one day's inspection logs in a list. The day comes from a calendar, and the list can be
 * narrowed by an optional school and an optional set of classes. The public year, month, day,
 * schoolId and classIds fields form the shared filter state. The picker listeners and
 * onCalendarSelect write these fields and then call loadInspectionLogs, loadOpenClasses and
 * loadSignStatus, and each of those reads the fields at call time to build a request covering that
 * whole day. Results go into the adapter, the openClasses field and the sign-in views. EventBus
 * events for logs and signs reload the matching part.
 */
package online.pelviro.qxt.module_tour_teacher.fragment;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.xuexiang.xui.adapter.recyclerview.XLinearLayoutManager;
import com.xuexiang.xui.utils.DensityUtils;

import app.tour.teacher.classlist.ActivityClassPickerClickListener;
import app.tour.teacher.classlist.CalendarExpandClickListener;
import app.tour.teacher.classlist.CalendarViewClickListener;
import app.tour.teacher.classlist.OpenLessonItemClickListener;
import app.tour.teacher.classlist.SchoolPickerClickListener;
import app.tour.teacher.classlist.TourClassSignInClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import online.pelviro.qxt.common_base.utils.CommonUtils;
import online.pelviro.qxt.common_base.base.BaseLazyViewBindingFragment;
import online.pelviro.qxt.common_base.custom.SpacesItemDecoration;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_tour_teacher.R;
import online.pelviro.qxt.module_tour_teacher.adpter.TourClassLessonAdapter;
import online.pelviro.qxt.module_tour_teacher.databinding.FragmentTourClassBinding;
import online.pelviro.qxt.module_tour_teacher.entity.InspectionLogEntity;
import online.pelviro.qxt.module_tour_teacher.entity.InspectionSignEntity;
import online.pelviro.qxt.module_tour_teacher.entity.OpenClassInfoEntity;
import online.pelviro.qxt.module_tour_teacher.entity.SchoolEntity;
import online.pelviro.qxt.module_tour_teacher.http.HttpTourTeacherUtils;
import online.pelviro.qxt.module_tour_teacher.utils.TourTeacherTimeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements both calendar listener interfaces, but only onCalendarSelect has a body;
 * onCalendarOutOfRange and onMonthChange do nothing.
 */
public class TourClassFragment extends BaseLazyViewBindingFragment<FragmentTourClassBinding> implements CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {

    public static final int defaultIndex = 0;

    // 选择的年月日
    public int year;
    public int month;
    /**
     * These hold 0 until lazyLoad copies in the calendar's current date. In the shown code, only
     * onCalendarSelect changes them after that.
     */
    public int day;

    // 查询巡视记录的学校
    public String schoolId = "";

    // 查询巡视记录的班级
    public final List<String> classIds = new ArrayList<>();

    /**
     * Replaced wholesale by loadOpenClasses on success, so readers must fetch this field again
     * rather than keep an old reference, which gets emptied first.
     */
    public List<OpenClassInfoEntity> openClasses = new ArrayList<>();

    /**
     * Starts as an empty list and is replaced by SchoolsCallBack when the school list arrives.
     */
    public List<SchoolEntity> schools = new ArrayList<>();

    /**
     * Created in initView; the log query callback pushes each parsed result into it.
     */
    public TourClassLessonAdapter adapter;

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * The posted InspectionLogEntity is not read. Any such event only reloads the logs for the
     * current day and filter, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(InspectionLogEntity event) {
        loadInspectionLogs(year, month, day);
    }

    /**
     * The event content is ignored. The reload does nothing while no school is selected, because
     * loadSignStatus returns early on an empty schoolId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeSign(InspectionSignEntity event) {
        loadSignStatus(year, month, day);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tour_class;
    }

    @Override
    public void initData() {
        // Each clickable area gets its own listener object, and each one is handed this fragment.
        binding.tvMonthDay.setOnClickListener(new CalendarExpandClickListener(this));
        binding.flCurrent.setOnClickListener(new CalendarViewClickListener(this));
        binding.rlSchoolContainer.setOnClickListener(new SchoolPickerClickListener(this));
        binding.rlOpenclassContainer.setOnClickListener(new ActivityClassPickerClickListener(this));
        binding.llContainerSignIn.setOnClickListener(new TourClassSignInClickListener(this));
    }

    @Override
    public void initView(View view) {
        binding.tvClassNum.setBackgroundColor(Color.parseColor("#BBBBBB"));
        binding.tvYear.setText(String.valueOf(binding.calendarView.getCurYear()));
        // The header starts on today's date in a month-day format with 月 and 日 suffixes, and the
        // lunar label shows the fixed 今日 text until a day is picked.
        binding.tvMonthDay.setText(String.format(Locale.CHINA, "%d月%d日", binding.calendarView.getCurMonth(), binding.calendarView.getCurDay()));
        binding.tvLunar.setText("今日");
        binding.tvCurrentDay.setText(String.valueOf(binding.calendarView.getCurDay()));
        binding.calendarView.f();
        // Registering for date selection is what lets onCalendarSelect drive every later reload.
        binding.calendarView.setOnCalendarSelectListener(this);
        binding.calendarView.setOnMonthChangeListener(this);
        // 初始化列表
        binding.recyclerView.setLayoutManager(new XLinearLayoutManager(binding.recyclerView.getContext()));
        CommonUtils.initRecyclerView(binding.recyclerView);
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.b(context, 6)));
        adapter = new TourClassLessonAdapter();
        binding.recyclerView.setAdapter(adapter);
        // One shared listener instance handles clicks on every list item.
        adapter.setOnItemClickListener(OpenLessonItemClickListener.instance);
    }

    @Override
    public void lazyLoad() {
        // The filter starts at the calendar's current date, and the first queries are sent with an
        // empty schoolId and an empty classIds.
        year = binding.calendarView.getCurYear();
        month = binding.calendarView.getCurMonth();
        day = binding.calendarView.getCurDay();
        loadInspectionLogs(year, month, day);
        // 查询学校列表
        HttpTourTeacherUtils.getInstance().getSchoolsByAgency(context, new SchoolsCallBack(this));
        // The school request and the two day queries run independently; nothing here waits for the
        // school list before loading classes or logs.
        loadOpenClasses(year, month, day);
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean b) {
        year = calendar.getYear();
        month = calendar.getMonth();
        day = calendar.getDay();
        binding.tvLunar.setVisibility(View.VISIBLE);
        binding.tvYear.setVisibility(View.VISIBLE);
        binding.tvMonthDay.setText(String.format(Locale.CHINA, "%d月%d日", month, day));
        binding.tvYear.setText(String.valueOf(year));
        // The calendar's lunar string for the picked day replaces the initial 今日 text.
        binding.tvLunar.setText(calendar.getLunar());
        // 重置学校区域至默认状态
        resetSchoolView();
        binding.tvClassNum.setVisibility(View.GONE);
        classIds.clear();
        // 查询当日的巡视记录
        loadInspectionLogs(year, month, day);
        //查询当日可选择的班级
        loadOpenClasses(year, month, day);
    }

    @Override
    public void onMonthChange(int i, int i1) {

    }

    /**
     * 查询巡视记录
     */
    public final void loadInspectionLogs(int year, int month, int day) {
        // Both bounds share the same date prefix and differ only in the appended time, so the
        // range runs from the first to the last second of the chosen day.
        String beginTime = CommonUtils.newStringBuilder(year, "-", month, "-", day).append(" 00:00:00").toString();
        String endTime = CommonUtils.newStringBuilder(year, "-", month, "-", day).append(" 23:59:59").toString();
        // schoolId and classIds are read now, at call time, so a selection change must update
        // these fields before calling. Empty values are passed through as they are.
        HttpTourTeacherUtils.getInstance().queryInspectionLogs(context, schoolId, classIds, false, beginTime, endTime, new HttpCallBack() {

            @Override
            public void onFinish() {
                loadingDialog.show();
            }

            @Override
            public void onStart() {
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(HttpEntity httpEntity, String msg) {
                // On error code 0 the whole list is replaced with the parsed logs. Otherwise the
                // list keeps its previous rows and only a toast appears.
                if (httpEntity.getErrCode() == 0) {
                    List<InspectionLogEntity> inspectionLogs = JSON.parseArray(httpEntity.getData(), InspectionLogEntity.class);
                    adapter.setList(inspectionLogs);
                } else {
                    XToastUtils.show2(httpEntity.getMessage());
                }
            }

            @Override
            public void onFailure(int status, String msg) {
            }
        });
    }

    /**
     * 查询可选择的班级列表(获取活动班级信息)
     */
    public final void loadOpenClasses(int year, int month, int day) {
        // Uses the same one-day range as loadInspectionLogs.
        String beginTime = CommonUtils.newStringBuilder(year, "-", month, "-", day).append(" 00:00:00").toString();
        String endTime = CommonUtils.newStringBuilder(year, "-", month, "-", day).append(" 23:59:59").toString();
        HttpTourTeacherUtils utils = HttpTourTeacherUtils.getInstance();
        // Context and schoolId are copied into locals, so the request below uses the values held
        // when this method was called.
        Context context = this.context;
        String schoolId = this.schoolId;
        HttpCallBack callBack = new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity httpEntity, String msg) {
                if (httpEntity.getErrCode() == 0) {

                    // The previous list is emptied before the field points at the newly parsed
                    // one, so any holder of the old reference sees it empty.
                    if(openClasses != null) openClasses.clear();
                    openClasses = JSON.parseArray(httpEntity.getData(), OpenClassInfoEntity.class);


                } else {
                    // On a non-zero error code, or on failure, the current list is emptied in
                    // place and the message is shown as a toast.
                    openClasses.clear();
                    XToastUtils.show2(httpEntity.getMessage());
                }
            }

            @Override
            public void onFailure(int status, String msg) {
                openClasses.clear();
                XToastUtils.show2(msg);
            }
        };
        Objects.requireNonNull(utils);
        // 请求参数，保持插入顺序
        JSONObject params = new JSONObject(true);
        // Keys go into the ordered map in the sequence written here. The schoolId and endDate
        // pairs are handed to the CommonUtils helpers, whose returned values become teacherID and
        // token.
        String teacherId = CommonUtils.putAndGetTeacherId(params.getInnerMap(), "schoolId", schoolId);
        params.getInnerMap().put("teacherID", teacherId);
        // The key text biginDate is sent exactly as written, because the JSON string carries map
        // keys unchanged.
        params.getInnerMap().put("biginDate", beginTime);
        String token = CommonUtils.putAndGetToken(params.getInnerMap(), "endDate", endTime);
        params.getInnerMap().put("token", token);
        // The request goes to the Get_Classes_ByAgencyID action as a JSON string, and the result
        // arrives in callBack above.
        NetUtils.getInstance().request(context, "Get_Classes_ByAgencyID", params.toJSONString(), callBack);
    }


    /**
     * 查询签到列表
     */
    public final void loadSignStatus(int year, int month, int day) {
        // With no school selected, no request is made and the sign views keep their current state.
        if (TextUtils.isEmpty(schoolId)) return;
        String beginTime = CommonUtils.newStringBuilder(year, "-", month, "-", day).append(" 00:00:00").toString();
        String endTime = CommonUtils.newStringBuilder(year, "-", month, "-", day).append(" 23:59:59").toString();
        HttpTourTeacherUtils.getInstance().queryInspectionSigns(context, schoolId, beginTime, endTime, new HttpCallBack() {
            @Override
            public void onFailure(int status, String msg) {
                XToastUtils.show2(msg);
            }

            @Override
            public void onSuccess(HttpEntity httpEntity, String msg) {
                if (httpEntity.getErrCode() == 0) {
                    List<InspectionSignEntity> signs = JSON.parseArray(httpEntity.getData(), InspectionSignEntity.class);
                    // Only the first record is used; any further records in the list are ignored.
                    if (signs != null && signs.size() > 0) {
                        InspectionSignEntity sign = signs.get(0);
                        // Sign-in and sign-out are shown independently. A null time hides that
                        // row's check icon and time and shows 未打卡. A time that is set is formatted
                        // and shown with 已打卡.
                        if (sign.getSignInTime() == null) {
                            binding.ivSchoolTimeCheck.setVisibility(View.GONE);
                            binding.tvSchoolTimeCheckTime.setVisibility(View.GONE);
                            binding.tvSchoolTimeCheck.setText("未打卡");
                        } else {
                            binding.ivSchoolTimeCheck.setVisibility(View.VISIBLE);
                            binding.tvSchoolTimeCheckTime.setVisibility(View.VISIBLE);
                            binding.tvSchoolTimeCheckTime.setText(TourTeacherTimeUtils.formatTime(sign.getSignInTime()));
                            binding.tvSchoolTimeCheck.setText("已打卡");
                        }
                        if (sign.getSignOutTime() == null) {
                            binding.ivFinishClassCheck.setVisibility(View.GONE);
                            binding.tvFinishClassCheckTime.setVisibility(View.GONE);
                            binding.tvFinishClassCheck.setText("未打卡");
                        } else {
                            binding.ivFinishClassCheck.setVisibility(View.VISIBLE);
                            binding.tvFinishClassCheckTime.setVisibility(View.VISIBLE);
                            binding.tvFinishClassCheckTime.setText(TourTeacherTimeUtils.formatTime(sign.getSignOutTime()));
                            binding.tvFinishClassCheck.setText("已打卡");
                        }
                        return;
                    }
                }
                // Reached on a non-zero error code or a null or empty list, and both rows then
                // fall back to the unsigned state with icons and times hidden. On failure,
                // onFailure only shows a toast and leaves these views unchanged.
                binding.ivSchoolTimeCheck.setVisibility(View.GONE);
                binding.tvSchoolTimeCheckTime.setVisibility(View.GONE);
                binding.tvSchoolTimeCheck.setText("未打卡");
                binding.ivFinishClassCheck.setVisibility(View.GONE);
                binding.tvFinishClassCheckTime.setVisibility(View.GONE);
                binding.tvFinishClassCheck.setText("未打卡");
            }
        });
    }

    /**
     * 重置学校区域至默认状态
     */
    public final void resetSchoolView() {
        // Restores the placeholder title and the wider drawable padding that bindSchool narrows to
        // 5. It also hides the sign-in area and the class badge and clears both filters.
        binding.tvSchoolName.setText("学校");
        binding.tvSchoolName.setCompoundDrawablePadding(DensityUtils.dp2px(12.0F));
        binding.llContainerSignIn.setVisibility(View.GONE);
        binding.tvClassNum.setVisibility(View.GONE);
        classIds.clear();
        // An empty schoolId makes loadSignStatus skip its request until a school is picked again.
        schoolId = "";
    }

}

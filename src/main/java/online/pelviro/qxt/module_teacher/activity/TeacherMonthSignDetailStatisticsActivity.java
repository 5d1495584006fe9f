/*
 * Shows one teacher's attendance summary for a chosen month. The year and month arrive as route
 * extras, or fall back to the current month in initView, and loadStatistics posts a
 * Get_AttendanceDayDetails request when the window is attached. The success callback fills the
 * header and six collapsible sections: attendance days, festival records, absences, lates, early
 * leaves and festival absences. Each section has a count text, an arrow icon and a RecyclerView
 * that starts hidden. initData hands this activity to separate listener objects for each section
 * header and for both month arrows, while year, month, the expanded flags and the adapters are
 * public fields.
 */
package online.pelviro.qxt.module_teacher.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.xuexiang.xui.utils.WidgetUtils;

import online.pelviro.qxt.common_base.utils.CommonUtils;

import app.teacher.listeners.MonthSignDayDetailClick;
import app.teacher.listeners.MonthSignItemClick;
import app.teacher.listeners.MonthSignRecyclerToggleClick;
import app.teacher.listeners.MonthSignRecyclerSixToggleClick;
import app.teacher.listeners.TeacherMonthSignToggleListener;
import app.teacher.listeners.MonthSignNextMonthClickListener;
import app.teacher.listeners.MonthSignFifthToggleListener;
import app.teacher.listeners.MonthSignDetailItemClickListener;
import app.teacher.listeners.MonthSignSignInItemClickListener;
import app.teacher.listeners.MonthSignSecondToggleListener;
import app.teacher.listeners.MonthSignItemClickListener;
import app.teacher.listeners.MonthSignDetailBackListener;
import app.teacher.listeners.MonthSignDetailItemClickListener2;
import app.teacher.listeners.MonthSignDetailToggleListener;
import app.teacher.listeners.MonthSignDetailFestivalItemClickListener;
import app.teacher.listeners.MonthSignDetailPreviousMonthListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.TeacherSignInItem;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.DateUtils;
import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_teacher.R;
import online.pelviro.qxt.module_teacher.adapter.TeacherDaySignRecordDetailsAdapter;
import online.pelviro.qxt.module_teacher.databinding.ActivityTeacherMonthSignDetailStatisticsBinding;
import online.pelviro.qxt.module_teacher.entity.AttendanceDayDetailsItem;
import online.pelviro.qxt.module_teacher.entity.Attendance_FestivalItem;
import online.pelviro.qxt.module_teacher.utils.TeacherHeadUtils;
import online.pelviro.qxt.module_teacher.utils.TeacherTimeUtils;

/**
 * 教师月打卡统计详情Activity
 * 
 * 功能说明：
 * 1. 显示教师月打卡统计数据，包括签到天数、节假日统计、缺勤、迟到、早退等
 * 2. 支持按月切换查看不同月份的统计详情
 * 3. 提供签到天数、节假日、缺勤、迟到、早退的详细数据展示
 * 4. 支持展开/收起各个统计项的详细信息
 * 
 * 核心特性：
 * - 🎨 多维度统计: 签到天数、节假日、缺勤、迟到、早退统计
 * - 📅 月份切换: 支持查看不同月份的统计数据
 * - 🎭 用户信息: 头像加载和个人信息展示
 * 
 * 统计项目：
 * - 签到天数: 本月签到的天数和具体日期列表
 * - 节假日: 节假日统计
 * - 缺勤: 缺勤次数统计和事件列表
 * - 迟到: 迟到次数和总时长统计
 * - 早退: 早退次数统计和事件列表
 * 
 * 交互功能：
 * - 展开/收起各统计项的详细信息
 * - 点击日期查看当日详细打卡记录
 */
@Route(path = "/teacher/month_sign_detail_statistics")  // ARouter路由配置
public class TeacherMonthSignDetailStatisticsActivity extends BaseViewBindingActivity<ActivityTeacherMonthSignDetailStatisticsBinding> {

    // ========== 月份管理相关 ==========
    public static final int defaultExtra = 0;                                  // 📅 defaultExtra - 未指定年月时的值
    /**
     * Stays 0 unless the route supplied a "year" extra. initView treats 0 in either year or month
     * as unspecified, and loadStatistics reads the value at call time.
     */
    @Autowired(name = "year")                                                  // ARouter自动注入
    public int year = defaultExtra;                                             // 📅 year - 年份
    @Autowired(name = "month")                                                 // ARouter自动注入
    public int month = defaultExtra;                                            // 📅 month - 月份
    /**
     * Filled in initView from the device calendar and never from the extras, so currentYear and
     * currentMonth hold today's 1-based month even while another month is displayed.
     */
    public int currentYear;                                                    // 📅 currentYear - 当前年份
    public int currentMonth;                                                   // 📅 currentMonth - 当前月份
    
    // ========== 展开状态管理 ==========
    public boolean signDaysExpanded = false;                                   // 🔽 signDaysExpanded - 签到天数展开状态
    public boolean festivalExpanded = false;                                   // 🔽 festivalExpanded - 节假日展开状态
    public boolean absenceExpanded = false;                                    // 🔽 absenceExpanded - 缺勤展开状态
    public boolean lateExpanded = false;                                       // 🔽 lateExpanded - 迟到展开状态
    public boolean leaveEarlyExpanded = false;                                 // 🔽 leaveEarlyExpanded - 早退展开状态
    public boolean absenteeismFestivalExpanded = false;                        // 🔽 absenteeismFestivalExpanded - 节假日缺勤展开状态
    
    // ========== 适配器相关 ==========
    public TeacherDaySignRecordDetailsAdapter<String> signDaysAdapter;         // 📱 signDaysAdapter - 签到天数适配器
    /**
     * Each adapter is replaced by a new instance on every successful load whose list for that
     * section is non-empty. On a null or empty list, an adapter left from an earlier load receives
     * the list from CommonUtils.setTextAndCreateList instead; if no earlier load created one, the
     * field stays null.
     */
    public TeacherDaySignRecordDetailsAdapter<Attendance_FestivalItem> festivalAdapter;  // 📱 festivalAdapter - 节假日适配器
    public TeacherDaySignRecordDetailsAdapter<TeacherSignInItem> absenceAdapter;        // 📱 absenceAdapter - 缺勤适配器
    public TeacherDaySignRecordDetailsAdapter<TeacherSignInItem> lateAdapter;           // 📱 lateAdapter - 迟到适配器
    public TeacherDaySignRecordDetailsAdapter<TeacherSignInItem> leaveEarlyAdapter;     // 📱 leaveEarlyAdapter - 早退适配器
    public TeacherDaySignRecordDetailsAdapter<Attendance_FestivalItem> absenteeismFestivalAdapter;      // 📱 absenteeismFestivalAdapter - 节假日缺勤适配器

    /** The month after the given one (1-based month), as {year, month}. */
    public int[] getNextMonth(int year, int month) {
        // Months are 1-based: (Y, 12) rolls over to {Y + 1, 1}, and any other month just adds one,
        // so (Y, 5) gives {Y, 6}.
        return month == 12 ? new int[]{year + 1, 1} : new int[]{year, month + 1};
    }

    /**
     * 加载月度打卡统计详情
     * 
     * 功能说明：
     * 1. 获取指定月份的打卡统计详细数据
     * 2. 更新用户信息显示
     * 3. 更新各个统计项的数据和显示状态
     */
    public final void loadStatistics() {
        // Both bounds are derived from the current values of year and month, so changing those
        // fields and calling again requests a different month.
        String startTime = DateUtils.getMonthStartString(year, month);
        String endTime = DateUtils.getMonthStartStringRaw(year, month);
        // The callback is built before the request body is assembled; all UI updates happen inside
        // onSuccess.
        HttpCallBack callBack = new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.show2(msg);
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
            public void onSuccess(HttpEntity data, String result) {
                // Only errCode 0 updates the screen; any other code shows the server's message and
                // leaves the views unchanged.
                if (data.getErrCode() == 0) {
                    // The data payload is parsed into AttendanceDayDetailsItem; if that yields
                    // null, the method returns early and the views keep whatever the previous load
                    // showed.
                    AttendanceDayDetailsItem item = JSON.parseObject(data.getData(), AttendanceDayDetailsItem.class);
                    if (item == null) return;
                    binding.tvUserName.setText(item.getTeacherName());
                    binding.tvUserGrade.setText(item.getTeacherRoleName());
                    //设置用户头像
                    if(TextUtils.equals(item.getGenderText(),"男")){
                        TeacherHeadUtils.loadHeadWithDefault(TeacherMonthSignDetailStatisticsActivity.this, binding.ivHeadPortrait, 0);
                    }
                    else if(TextUtils.equals(item.getGenderText(),"女")){
                        TeacherHeadUtils.loadHeadWithDefault(TeacherMonthSignDetailStatisticsActivity.this, binding.ivHeadPortrait, 1);
                    }
                    else{
                        TeacherHeadUtils.loadHead(TeacherMonthSignDetailStatisticsActivity.this, binding.ivHeadPortrait);
                    }
                    //加载该教师打卡总天数RecyclerView
                    List<String> days = item.getAttendanceDays();
                    // Every section first hides its RecyclerView and resets its arrow to the down
                    // icon, so a reload starts with every section collapsed, whatever was open
                    // before.
                    binding.recyclerView1.setVisibility(View.GONE);
                    binding.ivArrows1.setImageResource(R.mipmap.icon_teacher_down_dark);
                    // With no day list, the count becomes "0 天" through CommonUtils. The list it
                    // returns goes to the adapter only if an earlier load created one.
                    if (days == null) {
                        binding.ivArrows1.setVisibility(View.INVISIBLE);
                        List<String> list = CommonUtils.setTextAndCreateList(binding.tvCount1, "0 天");
                        if (signDaysAdapter != null) {
                            signDaysAdapter.setList(list);
                        }
                    } else {
                        // 按日期去重，保持原有顺序
                        Set<String> set = new LinkedHashSet<>();
                        for (String day: days) {
                            if (day == null) continue;
                            Date date = DateUtils.parseDateTime(day);
                            if (date != null) {
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(date);
                                set.add(TeacherTimeUtils.formatDate(calendar));
                            }
                        }
                        List<String> list = new ArrayList<>(set);
                        // If every entry was null or unparsable, the section looks the same as for
                        // a null list, but the text is set directly rather than through
                        // CommonUtils.
                        if (list.size() == 0) {
                            binding.ivArrows1.setVisibility(View.INVISIBLE);
                            binding.tvCount1.setText("0 天");
                            if (signDaysAdapter != null) {
                                signDaysAdapter.setList(list);
                            }
                        } else {
                            binding.ivArrows1.setVisibility(View.VISIBLE);
                            binding.tvCount1.setText(String.format(Locale.CHINA, "%d 天", list.size()));
                            // The second constructor argument follows the section number, 1 to 6.
                            // The layout is type1 for days, type3 for the two festival sections
                            // and type2 for absences, lates and early leaves. The adapter is
                            // attached to the RecyclerView before its list is set.
                            signDaysAdapter = new TeacherDaySignRecordDetailsAdapter<String>(R.layout.item_teacher_day_sign_record_detail_type1, 1);
                            binding.recyclerView1.setAdapter(signDaysAdapter);
                            signDaysAdapter.setList(list);
                            signDaysAdapter.setOnItemClickListener(new MonthSignDetailItemClickListener(TeacherMonthSignDetailStatisticsActivity.this));
                        }
                    }
                    // 加载打卡记录中节假日RecyclerView
                    List<Attendance_FestivalItem> list2 = item.getAttendance_Festivals();
                    binding.recyclerView2.setVisibility(View.GONE);
                    binding.ivArrows2.setImageResource(R.mipmap.icon_teacher_down_dark);
                    // The count colour flips per load: #333333 when a section is empty, #F01717
                    // when it has records. The same rule applies to all five sections from here
                    // on.
                    if (list2 == null || list2.size() == 0) {
                        binding.ivArrows2.setVisibility(View.INVISIBLE);
                        binding.tvCount2.setTextColor(Color.parseColor("#333333"));
                        List<Attendance_FestivalItem> festivalList = CommonUtils.setTextAndCreateList(binding.tvCount2, "0 节");
                        if (festivalAdapter != null) {
                            festivalAdapter.setList(festivalList);
                        }
                    } else {
                        binding.tvCount2.setTextColor(Color.parseColor("#F01717"));
                        //有数据时显示展开图标
                        binding.ivArrows2.setVisibility(View.VISIBLE);
                        // The count is the raw list size; unlike attendance days, festival records
                        // are not de-duplicated.
                        binding.tvCount2.setText(String.format(Locale.CHINA, "%d 节", list2.size()));
                        // 加载详细记录的RecyclerView；
                        festivalAdapter = new TeacherDaySignRecordDetailsAdapter<Attendance_FestivalItem>(R.layout.item_teacher_day_sign_record_detail_type3, 2);
                        binding.recyclerView2.setAdapter(festivalAdapter);
                        // 把list2集合中的对象添加到festivalAdapter对象中；
                        festivalAdapter.setList(list2);
                        // 设置索引为2的RecyclerView的条目监听器；
                        festivalAdapter.setOnItemClickListener(new MonthSignItemClick(TeacherMonthSignDetailStatisticsActivity.this));
                    }
                    //加载打卡记录中缺勤RecyclerView
                    List<TeacherSignInItem> list3 = item.getAbsences();
                    binding.recyclerView3.setVisibility(View.GONE);
                    binding.ivArrows3.setImageResource(R.mipmap.icon_teacher_down_dark);
                    // Absences follow the festival pattern, but the unit is "次" and the item type
                    // is TeacherSignInItem.
                    if (list3 == null || list3.size() == 0) {
                        binding.ivArrows3.setVisibility(View.INVISIBLE);
                        binding.tvCount3.setTextColor(Color.parseColor("#333333"));
                        List<TeacherSignInItem> absenceList = CommonUtils.setTextAndCreateList(binding.tvCount3, "0 次");
                        if (absenceAdapter != null) {
                            absenceAdapter.setList(absenceList);
                        }
                    } else {
                        binding.tvCount3.setTextColor(Color.parseColor("#F01717"));
                        binding.tvCount3.setText(String.format(Locale.CHINA, "%d 次", list3.size()));
                        binding.ivArrows3.setVisibility(View.VISIBLE);
                        absenceAdapter = new TeacherDaySignRecordDetailsAdapter<TeacherSignInItem>(R.layout.item_teacher_day_sign_record_detail_type2, 3);
                        binding.recyclerView3.setAdapter(absenceAdapter);
                        absenceAdapter.setList(list3);
                        absenceAdapter.setOnItemClickListener(new MonthSignItemClickListener(TeacherMonthSignDetailStatisticsActivity.this));
                    }
                    //加载打卡记录中迟到RecyclerView，流程同缺勤RecyclerView
                    List<TeacherSignInItem> list4 = item.getLates();
                    binding.recyclerView4.setVisibility(View.GONE);
                    binding.ivArrows4.setImageResource(R.mipmap.icon_teacher_down_dark);
                    // Lates follow the same pattern, with minute totals added to the count text.
                    if (list4 == null || list4.size() == 0) {
                        binding.ivArrows4.setVisibility(View.INVISIBLE);
                        binding.tvCount4.setTextColor(Color.parseColor("#333333"));
                        List<TeacherSignInItem> lateList = CommonUtils.setTextAndCreateList(binding.tvCount4, "0 次");
                        if (lateAdapter != null) {
                            lateAdapter.setList(lateList);
                        }
                    } else {
                        // Minutes are summed into an int across all late records. For example,
                        // lates of 5, 12 and 3 minutes display "3 次，共 20 分钟".
                        int totalMinute = 0;
                        for (TeacherSignInItem signInItem: list4) {
                            totalMinute += signInItem.getLateTime();
                        }
                        binding.tvCount4.setTextColor(Color.parseColor("#F01717"));
                        binding.tvCount4.setText(String.format(Locale.CHINA, "%d 次，共 %d 分钟", list4.size(), totalMinute));
                        binding.ivArrows4.setVisibility(View.VISIBLE);
                        lateAdapter = new TeacherDaySignRecordDetailsAdapter<TeacherSignInItem>(R.layout.item_teacher_day_sign_record_detail_type2, 4);
                        binding.recyclerView4.setAdapter(lateAdapter);
                        lateAdapter.setList(list4);
                        lateAdapter.setOnItemClickListener(new MonthSignDetailItemClickListener2(TeacherMonthSignDetailStatisticsActivity.this));
                    }
                    //加载打卡记录中早退RecyclerView，流程同迟到RecyclerView
                    List<TeacherSignInItem> list5 = item.getLeaveEarlys();
                    binding.recyclerView5.setVisibility(View.GONE);
                    binding.ivArrows5.setImageResource(R.mipmap.icon_teacher_down_dark);
                    // Early leaves show only a count in "次"; no duration is summed here, unlike
                    // lates.
                    if (list5 == null || list5.size() == 0) {
                        binding.ivArrows5.setVisibility(View.INVISIBLE);
                        binding.tvCount5.setTextColor(Color.parseColor("#333333"));
                        List<TeacherSignInItem> leaveEarlyList = CommonUtils.setTextAndCreateList(binding.tvCount5, "0 次");
                        if (leaveEarlyAdapter != null) {
                            leaveEarlyAdapter.setList(leaveEarlyList);
                        }
                    } else {
                        binding.tvCount5.setTextColor(Color.parseColor("#F01717"));
                        binding.tvCount5.setText(String.format(Locale.CHINA, "%d 次", list5.size()));
                        binding.ivArrows5.setVisibility(View.VISIBLE);
                        leaveEarlyAdapter = new TeacherDaySignRecordDetailsAdapter<TeacherSignInItem>(R.layout.item_teacher_day_sign_record_detail_type2, 5);
                        binding.recyclerView5.setAdapter(leaveEarlyAdapter);
                        leaveEarlyAdapter.setList(list5);
                        leaveEarlyAdapter.setOnItemClickListener(new MonthSignSignInItemClickListener(TeacherMonthSignDetailStatisticsActivity.this));
                    }
                    // Festival absences reuse the festival item type and the type3 layout, but
                    // count in "次" and use their own click listener.
                    List<Attendance_FestivalItem> list6 = item.getAbsenteeism_Festivals();
                    binding.recyclerView6.setVisibility(View.GONE);
                    binding.ivArrows6.setImageResource(R.mipmap.icon_teacher_down_dark);
                    if (list6 == null || list6.size() == 0) {
                        binding.ivArrows6.setVisibility(View.INVISIBLE);
                        binding.tvCount6.setTextColor(Color.parseColor("#333333"));
                        List<Attendance_FestivalItem> absenteeismFestivalList = CommonUtils.setTextAndCreateList(binding.tvCount6, "0 次");
                        if (absenteeismFestivalAdapter != null) {
                            absenteeismFestivalAdapter.setList(absenteeismFestivalList);
                        }
                    } else {
                        binding.tvCount6.setTextColor(Color.parseColor("#F01717"));
                        binding.ivArrows6.setVisibility(View.VISIBLE);
                        binding.tvCount6.setText(String.format(Locale.CHINA, "%d 次", list6.size()));
                        absenteeismFestivalAdapter = new TeacherDaySignRecordDetailsAdapter<Attendance_FestivalItem>(R.layout.item_teacher_day_sign_record_detail_type3, 6);
                        binding.recyclerView6.setAdapter(absenteeismFestivalAdapter);
                        absenteeismFestivalAdapter.setList(list6);
                        absenteeismFestivalAdapter.setOnItemClickListener(new MonthSignDetailFestivalItemClickListener(TeacherMonthSignDetailStatisticsActivity.this));
                    }
                } else {
                    // A non-zero errCode surfaces data.getMessage() as a toast; onFailure does the
                    // same for transport errors with its own msg.
                    XToastUtils.show2(data.getMessage());
                }
            }
        };
        // JSONObject(true) keeps keys in insertion order, so the serialized body lists them in the
        // order they are put below.
        JSONObject object = new JSONObject(true);
        object.put("startTime", startTime);
        // The CommonUtils helpers receive the inner map together with the endTime and roleId
        // pairs; their return values become the teacherId and token entries that follow.
        String teacherId = CommonUtils.putAndGetTeacherId(object.getInnerMap(), "endTime", endTime);
        object.put("teacherId", teacherId);
        object.put("openClassId", "");
        String roleId = AccountUtils.getInstance().getUserRoleId();
        String token = CommonUtils.putAndGetToken(object.getInnerMap(), "roleId", roleId);
        object.put("token", token);
        // The body goes as a JSON string to Get_AttendanceDayDetails, and every outcome comes back
        // through callBack.
        NetUtils.getInstance().postRequest(this, "Get_AttendanceDayDetails", object.toJSONString(), callBack);
    }

    /**
     * 导航到日签到详情统计Activity
     * 
     * 功能说明：
     * 如果calendar参数为null，则不带日期参数跳转，否则带上所选日期
     * 
     * @param calendar Calendar - 选中的日期
     */
    public final void navigateToDaySignDetail(Calendar calendar) {
        // A null calendar opens the day screen with no year, month or day extras at all.
        if (calendar == null) {
            ARouter.getInstance().build("/teacher/day_sign_detail_statistics").navigation();
        } else {
            // For a Calendar set to the 9th day of month index 2, this yields month 3 and day 9
            // alongside its year.
            int year = calendar.get(Calendar.YEAR);  // 获取年份
            int month = calendar.get(Calendar.MONTH) + 1;  // 获取月份（+1因为Calendar.MONTH从0开始）
            int day = calendar.get(Calendar.DAY_OF_MONTH);  // 获取日期
            ARouter.getInstance().build("/teacher/day_sign_detail_statistics")
                    .withInt("year", year)
                    .withInt("month", month)
                    .withInt("day", day)
                    .navigation();
        }
    }


    /**
     * 初始化视图
     * 
     * 功能说明：
     * 1. 设置标题栏和右侧日历按钮
     * 2. 初始化当前年月信息
     * 3. 设置RecyclerView的基本配置
     */
    @Override
    public void initView() {
        // Injection must run before the check below; otherwise year and month are still 0 there,
        // and the screen always falls back to the current month.
        ARouter.getInstance().inject(this);  // 注入路由参数
        titleBar.setTitle("打卡统计");  // 设置标题
        titleBar.setLeftClickListener(new MonthSignDetailBackListener(this));  // 设置左侧返回按钮点击事件
        titleBar.setRightImage(R.mipmap.icon_teacher_calendar, new MonthSignDayDetailClick(this));  // 设置右侧日历图标为按钮点击事件
        Calendar calendar = Calendar.getInstance();  // 获取当前日历实例
        // One missing part replaces both: a given year with month 0 still shows the current year
        // and month.
        if (year == defaultExtra || month == defaultExtra) {  // 如果未指定年月
            // 如果未指定年和月，则默认是当月
            year = calendar.get(Calendar.YEAR);  // 设置当前年份
            month = calendar.get(Calendar.MONTH) + 1;  // 设置当前月份（+1因为Calendar.MONTH从0开始）
        }
        // Taken from the same Calendar instance as the fallback above, so both agree even when the
        // call falls on a month boundary.
        currentYear = calendar.get(Calendar.YEAR);  // 获取当前年份
        currentMonth = calendar.get(Calendar.MONTH) + 1;  // 获取当前月份（+1因为Calendar.MONTH从0开始）
        // The %d-%02d pattern pads the month, so month 3 becomes "Y-03". The builder returned by
        // CommonUtils, which also receives tvYearAndMonth, gets currentYear and currentMonth
        // appended for the log message only.
        LogUtils.logErrorWithTag("当前年月", CommonUtils.setFormattedTextAndCreateBuilder(Locale.CHINA, "%d-%02d", new Object[]{year, month}, binding.tvYearAndMonth)
        .append(currentYear).append(" ").append(currentMonth).toString());
        // The same three setup calls repeat for recyclerView2 through recyclerView6, and a new
        // section needs all three.
        WidgetUtils.initRecyclerView(binding.recyclerView1);  // 设置RecyclerView布局
        binding.recyclerView1.setHasFixedSize(true);  // 设置RecyclerView固定大小
        binding.recyclerView1.setNestedScrollingEnabled(false);  // 禁用嵌套滚动,禁止 RecyclerView 自己处理滚动事件，让 ScrollView 来处理
        WidgetUtils.initRecyclerView(binding.recyclerView2);
        binding.recyclerView2.setHasFixedSize(true);  // 设置RecyclerView固定大小
        binding.recyclerView2.setNestedScrollingEnabled(false);
        WidgetUtils.initRecyclerView(binding.recyclerView3);
        binding.recyclerView3.setHasFixedSize(true);
        binding.recyclerView3.setNestedScrollingEnabled(false);
        WidgetUtils.initRecyclerView(binding.recyclerView4);
        binding.recyclerView4.setHasFixedSize(true);
        binding.recyclerView4.setNestedScrollingEnabled(false);
        WidgetUtils.initRecyclerView(binding.recyclerView5);
        binding.recyclerView5.setHasFixedSize(true);
        binding.recyclerView5.setNestedScrollingEnabled(false);
        WidgetUtils.initRecyclerView(binding.recyclerView6);
        binding.recyclerView6.setHasFixedSize(true);
        binding.recyclerView6.setNestedScrollingEnabled(false);
    }

    /**
     * 获取布局资源ID
     * 
     * @return int - 布局资源ID
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_month_sign_detail_statistics;
    }

    /**
     * 加载统计数据
     */
    @Override
    public void onWindowAttached() {
        // Loads whatever year and month hold when the window is attached.
        loadStatistics();
    }

    /**
     * 初始化事件监听器
     * 
     * 功能说明：
     * 1. 设置各个统计项的点击事件监听器
     * 2. 设置月份切换按钮的点击事件
     */
    @Override
    public void initData() {
        // Container n goes with recyclerViewn, ivArrowsn and tvCountn for the same section. Each
        // header gets its own listener class, built with this activity, and the two month arrows
        // use separate classes for previous and next.
        binding.rlContainer1.setOnClickListener(new TeacherMonthSignToggleListener(this));
        binding.rlContainer2.setOnClickListener(new MonthSignSecondToggleListener(this));
        binding.rlContainer3.setOnClickListener(new MonthSignRecyclerToggleClick(this));
        binding.rlContainer4.setOnClickListener(new MonthSignDetailToggleListener(this));
        binding.rlContainer5.setOnClickListener(new MonthSignFifthToggleListener(this));
        binding.rlContainer6.setOnClickListener(new MonthSignRecyclerSixToggleClick(this));
        binding.ivMonthLeft.setOnClickListener(new MonthSignDetailPreviousMonthListener(this));
        binding.ivMonthRight.setOnClickListener(new MonthSignNextMonthClickListener(this));
    }

}

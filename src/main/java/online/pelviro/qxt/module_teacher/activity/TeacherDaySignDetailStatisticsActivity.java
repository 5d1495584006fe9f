/*
 * Shows a teacher's attendance statistics for a month and the attendance details for one day. The
 * day comes from the year, month and day injected from the route, or today's date when any of them
 * is 0. initView sets up the calendar and the list. onWindowAttached then requests the month's
 * signed-in dates to mark on the calendar, four monthly counts, and the chosen day's details.
 * Selecting a day reloads that day's details, and changing month reloads the marked dates for the
 * new month. All results arrive through HttpCallBack instances that write into the view binding.
 */
package online.pelviro.qxt.module_teacher.activity;

import android.text.TextUtils;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.xuexiang.xui.adapter.recyclerview.XLinearLayoutManager;

import app.teacher.listeners.DaySignBackClickListener;
import app.teacher.listeners.DaySignStatisticsClickListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.DateUtils;
import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_teacher.R;
import online.pelviro.qxt.module_teacher.adapter.TeacherCourseSignStatisticsAdapter;
import online.pelviro.qxt.module_teacher.databinding.ActivityTeacherDaySignDetailStatisticsBinding;
import online.pelviro.qxt.module_teacher.entity.AttendanceDetailsItem;
import online.pelviro.qxt.module_teacher.http.HttpTeacherUtils;

/**
 * 教师单日的打卡统计及详情显示页面
 */
@Route(path = "/teacher/day_sign_detail_statistics")
public class TeacherDaySignDetailStatisticsActivity extends BaseViewBindingActivity<ActivityTeacherDaySignDetailStatisticsBinding>
        implements CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_day_sign_detail_statistics;
    }

    /**
     * Filled from the route's int extras by the ARouter injection in initView. A value of 0
     * (DEFAULT_VALUE) means the extra was not supplied. month is 1-based, like the value written
     * by the fallback in initView.
     */
    @Autowired(name = "year")
    public int year = 0;
    @Autowired(name = "month")
    public int month = 0;
    @Autowired(name = "day")
    public int day = 0;
    /**
     * Sentinel for the date fields: if year, month or day equals it, initView uses today's date
     * for all three.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * 出勤次数
     */
    private static final int TYPE_ATTENDANCE_TIMES = 0;
    /**
     * 迟到次数
     */
    private static final int TYPE_LATE_TIMES = 20;
    /**
     * 早退次数
     */
    private static final int TYPE_LEAVE_EARLY_TIMES = 30;
    /**
     * 旷课次数
     */
    private static final int TYPE_ABSENCE_TIMES = 40;

    /**
     * Created in initView and refilled by loadDaySignDetails, so initView must run before any
     * day's details arrive.
     */
    public TeacherCourseSignStatisticsAdapter adapter;

    @Override
    public void initView() {
        // Must run first, because it copies the intent extras into year, month and day, which the
        // check below reads.
        ARouter.getInstance().inject(this);
        titleBar.setTitle("打卡统计");
        titleBar.setLeftClickListener(new DaySignBackClickListener(this));

        //初始化日历详情
        if (year != DEFAULT_VALUE && month != DEFAULT_VALUE && day != DEFAULT_VALUE) {
            binding.calendarView.d(year, month, day);
        } else {
            // Falls back to the device's current date. java.util.Calendar months start at 0, so
            // the +1 keeps month 1-based; for example, month index 0 gives month 1.
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            year = calendar.get(java.util.Calendar.YEAR);
            month = calendar.get(java.util.Calendar.MONTH) + 1;
            day = calendar.get(java.util.Calendar.DAY_OF_MONTH);
        }

        binding.calendarView.f();
        //设置日历的点击事件
        binding.calendarView.setOnCalendarSelectListener(this);
        //设置日历切换
        binding.calendarView.setOnMonthChangeListener(this);

        //初始化RecyclerView
        binding.recyclerView.setLayoutManager(new XLinearLayoutManager(context));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new TeacherCourseSignStatisticsAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // 点击本人签到统计
        binding.llMySignStatistics.setOnClickListener(new DaySignStatisticsClickListener(this));
    }

    @Override
    public void onWindowAttached() {
        // Both headers use the month settled in initView; for example, month 3 gives "3月考勤统计".
        binding.tvMonthSta.setText(String.format(Locale.CHINA, "%d月考勤统计", month));
        binding.tvMonthDaySta.setText(String.format(Locale.CHINA, "每日记录（%d月）", month));

        // The same start and end strings bound the marked-date query and all four count queries
        // below.
        String startTime = DateUtils.getMonthStartString(year, month);
        String endTime = DateUtils.getMonthStartStringRaw(year, month);

        HttpTeacherUtils.getInstance().getLessonsSignInTime(context, startTime, endTime, -1, new HttpCallBack() {
            @Override
            public void onFailure(int errCode, String message) {
                XToastUtils.show2(message);
            }

            @Override
            public void onSuccess(HttpEntity httpEntity, String message) {
                if (httpEntity.getErrCode() == 0) {
                    // Each element is a date-time string. A null or empty result becomes an empty
                    // list, so the calendar's marks are still replaced, with an empty map.
                    List<String> dateList = JSON.parseArray(httpEntity.getData(), String.class);
                    if (dateList == null || dateList.size() == 0) {
                        dateList = new ArrayList<>();
                    }

                    HashMap<String, Calendar> signMap = new HashMap<>();

                    Date targetDate;
                    java.util.Calendar calendarTool = java.util.Calendar.getInstance();
                    for (String dateItem : dateList) {
                        // Strings that DateUtils cannot parse come back null and are skipped, so
                        // one bad entry does not discard the others.
                        targetDate = DateUtils.parseDateTime(dateItem);

                        if (targetDate == null) {
                            continue;
                        }

                        // One Calendar instance is reused for every entry; clear followed by
                        // setTime resets it before each read.
                        calendarTool.clear();
                        calendarTool.setTime(targetDate);

                        int year = calendarTool.get(java.util.Calendar.YEAR);
                        int month = calendarTool.get(java.util.Calendar.MONTH) + 1;
                        int day = calendarTool.get(java.util.Calendar.DAY_OF_MONTH);

                        Calendar schemeCal = new Calendar();
                        schemeCal.setYear(year);
                        schemeCal.setMonth(month);
                        schemeCal.setDay(day);

                        // The key is the scheme Calendar's toString, so several sign-ins on the
                        // same day produce one mark, and the first one is kept.
                        if (!signMap.containsKey(schemeCal.toString())) {
                            signMap.put(schemeCal.toString(), schemeCal);
                        }
                    }

                    binding.calendarView.a();
                    binding.calendarView.setSchemeDate(signMap);
                } else {
                    XToastUtils.show2(httpEntity.getMessage());
                }
            }

            @Override
            public void onStart() {
                loadingDialog.dismiss();
            }

            @Override
            public void onFinish() {
                loadingDialog.show();
            }
        });

        // Each MyHttpCallBack carries the constant that picks which count TextView its result
        // fills. The literals 20, 30 and 40 passed below equal TYPE_LATE_TIMES,
        // TYPE_LEAVE_EARLY_TIMES and TYPE_ABSENCE_TIMES.
        HttpTeacherUtils.getInstance().getAlreadyClassCount(context, startTime, endTime, new MyHttpCallBack(TYPE_ATTENDANCE_TIMES));
        HttpTeacherUtils.getInstance().getAttendanceCount(context, startTime, endTime, 20, new MyHttpCallBack(TYPE_LATE_TIMES));
        HttpTeacherUtils.getInstance().getAttendanceCount(context, startTime, endTime, 30, new MyHttpCallBack(TYPE_LEAVE_EARLY_TIMES));
        HttpTeacherUtils.getInstance().getAttendanceCount(context, startTime, endTime, 40, new MyHttpCallBack(TYPE_ABSENCE_TIMES));

        //加载当天的统计信息
        loadDaySignDetails(year, month, day);
    }

    /**
     * Left empty, so selecting an out-of-range date has no effect on this screen.
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Only the year field is updated; the details request uses the selected calendar's own
        // year, month and day.
        year = calendar.getYear();
        LogUtils.logErrorWithTag("CalendarView", calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日");

        loadDaySignDetails(calendar.getYear(), calendar.getMonth(), calendar.getDay());
    }

    /**
     * The parameters shadow the fields, so this rebuilds the marked dates for the newly shown
     * month while the year, month and day fields keep their values.
     */
    @Override
    public void onMonthChange(int year, int month) {
        LogUtils.logErrorWithTag("CalendarView", "onMonthChange:" + month);

        String startTime = DateUtils.getMonthStartString(year, month);
        String endTime = DateUtils.getMonthStartStringRaw(year, month);

        HttpTeacherUtils.getInstance().getLessonsSignInTime(context, startTime, endTime, -1, new HttpCallBack() {
            @Override
            public void onFailure(int errCode, String message) {
                XToastUtils.show2(message);
            }

            @Override
            public void onSuccess(HttpEntity httpEntity, String message) {
                if (httpEntity.getErrCode() == 0) {
                    // Parsed the same way as in onWindowAttached: unparseable entries are skipped
                    // and duplicate days merge under one toString key.
                    List<String> dateList = JSON.parseArray(httpEntity.getData(), String.class);
                    if (dateList == null || dateList.size() == 0) {
                        dateList = new ArrayList<>();
                    }

                    HashMap<String, Calendar> signMap = new HashMap<>();

                    Date targetDate;
                    java.util.Calendar calendarTool = java.util.Calendar.getInstance();
                    for (String dateItem : dateList) {
                        targetDate = DateUtils.parseDateTime(dateItem);

                        if (targetDate == null) {
                            continue;
                        }

                        calendarTool.clear();
                        calendarTool.setTime(targetDate);

                        int year = calendarTool.get(java.util.Calendar.YEAR);
                        int month = calendarTool.get(java.util.Calendar.MONTH) + 1;
                        int day = calendarTool.get(java.util.Calendar.DAY_OF_MONTH);

                        Calendar schemeCal = new Calendar();
                        schemeCal.setYear(year);
                        schemeCal.setMonth(month);
                        schemeCal.setDay(day);

                        if (!signMap.containsKey(schemeCal.toString())) {
                            signMap.put(schemeCal.toString(), schemeCal);
                        }
                    }

                    binding.calendarView.a();
                    binding.calendarView.setSchemeDate(signMap);
                } else {
                    XToastUtils.show2(httpEntity.getMessage());
                }
            }

            @Override
            public void onStart() {
                loadingDialog.dismiss();
            }

            @Override
            public void onFinish() {
                loadingDialog.show();
            }
        });
    }

    /**
     * Requests attendance details for one whole day, from 00:00:00 to 23:59:59. Month and day are
     * appended without zero padding, so year Y, month 3, day 5 gives "Y-3-5 00:00:00" and "Y-3-5
     * 23:59:59". Called from onWindowAttached and on each calendar selection.
     */
    public final void loadDaySignDetails(int year, int month, int day) {
        String startTime = new StringBuilder()
                .append(year).append("-").append(month).append("-").append(day).append(" 00:00:00")
                .toString();

        String endTime = new StringBuilder()
                .append(year).append("-").append(month).append("-").append(day).append(" 23:59:59")
                .toString();

        HttpTeacherUtils.getInstance().getAttendanceDetails(context, startTime, endTime, new HttpCallBack() {
            @Override
            public void onFailure(int errCode, String message) {
                XToastUtils.show2(message);
            }

            @Override
            public void onSuccess(HttpEntity httpEntity, String message) {
                if (httpEntity.getErrCode() == 0) {
                    List<AttendanceDetailsItem> detailsItemList
                            = JSON.parseArray(httpEntity.getData(), AttendanceDetailsItem.class);
                    // A null parse result becomes an empty list, so the list is cleared instead of
                    // keeping the previous day's rows.
                    adapter.setList(detailsItemList == null ? new ArrayList<>() : detailsItemList);
                } else {
                    XToastUtils.show2(httpEntity.getMessage());
                }
            }
        });
    }

    /**
     * An inner, non-static class so it can write to the activity's binding; one instance is made
     * per count request.
     */
    public class MyHttpCallBack extends HttpCallBack {
        public int type;

        public MyHttpCallBack(int type) {
            this.type = type;
        }

        /**
         * Failures are ignored, so the counter keeps whatever text it already had.
         */
        @Override
        public void onFailure(int errCode, String message) {

        }

        @Override
        public void onSuccess(HttpEntity httpEntity, String message) {
            // Only a zero error code with non-empty data updates a counter, and the data string is
            // shown unchanged.
            if (httpEntity.getErrCode() == 0 && !TextUtils.isEmpty(httpEntity.getData())) {
                switch (type) {
                    case TYPE_ATTENDANCE_TIMES:
                        binding.tvLessonAttendCount.setText(httpEntity.getData());
                        break;
                    case TYPE_LATE_TIMES:
                        binding.tvLessonLateCount.setText(httpEntity.getData());
                        break;
                    case TYPE_LEAVE_EARLY_TIMES:
                        binding.tvLessonLeaveEarlyCount.setText(httpEntity.getData());
                        break;
                    case TYPE_ABSENCE_TIMES:
                        binding.tvLessonAbsenteeismCount.setText(httpEntity.getData());
                        break;
                    // An unknown type leaves every counter unchanged.
                    default:
                        break;
                }
            }
        }
    }

}

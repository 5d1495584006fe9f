/*
 * Shows a teacher's monthly attendance screen: a month calendar that marks the days with sign-ins,
 * four count totals, and a list of attendance details for the selected day. lazyLoad starts every
 * request for the current month: marked dates, class count and three status counts, then the
 * details for today. A month change fetches only the marked dates for the new month. Selecting a
 * day, or receiving an AttendanceDetailsItem event, reloads the day list into the shared adapter.
 * All requests go through the HttpTeacherUtils singleton, and their callbacks write straight into
 * the view binding.
 */
package online.pelviro.qxt.module_teacher.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.alibaba.fastjson.JSON;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.xuexiang.xui.adapter.recyclerview.XLinearLayoutManager;

import teacher.fragment.listener.StatisticsMonthDetailClickListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import online.pelviro.qxt.common_base.base.BaseLazyViewBindingFragment;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.DateUtils;
import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_teacher.R;
import online.pelviro.qxt.module_teacher.adapter.TeacherCourseSignStatisticsAdapter;
import online.pelviro.qxt.module_teacher.databinding.FragmentTeacherCourseSignStatisticsBinding;
import online.pelviro.qxt.module_teacher.entity.AttendanceDetailsItem;
import online.pelviro.qxt.module_teacher.http.HttpTeacherUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeacherCourseSignStatisticsFragment extends BaseLazyViewBindingFragment<FragmentTeacherCourseSignStatisticsBinding>
        implements CalendarView.OnCalendarSelectListener,
        CalendarView.OnMonthChangeListener {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_teacher_course_sign_statistics;
    }

    /**
     * Error code that every callback here treats as success; any other code shows the server's
     * message as a toast.
     */
    public static final int DEFAULT_CODE = 0;
    /**
     * Created in initView and filled by loadSignInfo, so loadSignInfo must not run before initView
     * has set it.
     */
    public TeacherCourseSignStatisticsAdapter adapter;
    /**
     * Year of the last selected calendar date, or the calendar's current year until the user picks
     * one.
     */
    public int selectedYear;

    /**
     * The listener receives the fragment itself, so it can reach the public fields above.
     */
    @Override
    public void initData() {
        //设置点击事件
        binding.llMySignStatistics.setOnClickListener(new StatisticsMonthDetailClickListener(this));
    }

    @Override
    public void initView(View view) {
        //记录下当前的年份
        selectedYear = binding.calendarView.getCurYear();
        binding.calendarView.f();
        //事件设置
        binding.calendarView.setOnCalendarSelectListener(this);
        binding.calendarView.setOnMonthChangeListener(this);

        //初始化recyclerView
        binding.recyclerView.setLayoutManager(new XLinearLayoutManager(binding.recyclerView.getContext()));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        //adapter初始化
        adapter = new TeacherCourseSignStatisticsAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Titles use the calendar's current month number, so month 3 gives "3月考勤统计" and "每日记录（3月）".
     * Locale.CHINA keeps the digit formatting fixed.
     */
    @Override
    public void lazyLoad() {
        //月份日历统计月份设置
        binding.tvMonthSta.setText(String.format(Locale.CHINA, "%d月考勤统计", binding.calendarView.getCurMonth()));
        //月份日程展示月份设置
        binding.tvMonthDaySta.setText(String.format(Locale.CHINA, "每日记录（%d月）", binding.calendarView.getCurMonth()));
        // This one start/end pair, built from the current year and month, is shared by all five
        // requests below.
        String startTime = DateUtils.getMonthStartString(binding.calendarView.getCurYear(), binding.calendarView.getCurMonth());
        String endTime = DateUtils.getMonthStartStringRaw(binding.calendarView.getCurYear(), binding.calendarView.getCurMonth());
        // A state of -1 asks for every sign-in status; HttpTeacherUtils sends it as an empty
        // string.
        HttpTeacherUtils.getInstance().getLessonsSignInTime(context, startTime, endTime, -1, new HttpCallBack() {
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
                if (entity.getErrCode() == DEFAULT_CODE) {
                    // Data is parsed as a JSON array of date-time strings. A null result becomes
                    // an empty list, so the loop runs zero times and an empty map is still passed
                    // to the calendar.
                    List<String> weekSignedDates = JSON.parseArray(entity.getData(), String.class);
                    if (weekSignedDates == null || weekSignedDates.size() == 0) {
                        weekSignedDates = new ArrayList<>();
                    }
                    Map<String, Calendar> signDate = new HashMap<>();
                    // A single java.util.Calendar is reused for every entry. clear() runs before
                    // setTime so no field carries over from the previous date.
                    java.util.Calendar dateCalendar = java.util.Calendar.getInstance();
                    for (String itemDate : weekSignedDates) {
                        // Strings that DateUtils cannot parse come back null and are skipped
                        // without marking anything.
                        Date date = DateUtils.parseDateTime(itemDate);
                        if (date != null) {
                            dateCalendar.clear();
                            dateCalendar.setTime(date);
                            int year = dateCalendar.get(java.util.Calendar.YEAR);
                            // java.util.Calendar months start at zero, so a March date reads 2
                            // here and is stored as 3 below.
                            int monthOfYear = dateCalendar.get(java.util.Calendar.MONTH);
                            int dayOfMonth = dateCalendar.get(java.util.Calendar.DAY_OF_MONTH);
                            Calendar scheme = new Calendar();
                            scheme.setYear(year);
                            scheme.setMonth(monthOfYear + 1);
                            scheme.setDay(dayOfMonth);
                            // The map is keyed by the scheme's toString(), so several sign-ins on
                            // one day give one entry, and the first one is kept.
                            if (!signDate.containsKey(scheme.toString())) {
                                signDate.put(scheme.toString(), scheme);
                            }
                        }
                    }
                    binding.calendarView.a();
                    binding.calendarView.setSchemeDate(signDate);
                } else {
                    XToastUtils.show2(entity.getMessage());
                }
            }

            @Override
            public void onFailure(int errCode, String message) {
                XToastUtils.show2(message);
            }
        });

        // Each MyHttpCallBack carries the status it fills: 0 for the class count, and 20, 30 and
        // 40 for the statuses passed to getAttendanceCount.
        HttpTeacherUtils.getInstance().getAlreadyClassCount(context, startTime, endTime, new MyHttpCallBack(0));
        HttpTeacherUtils.getInstance().getAttendanceCount(context, startTime, endTime, 20, new MyHttpCallBack(20));
        HttpTeacherUtils.getInstance().getAttendanceCount(context, startTime, endTime, 30, new MyHttpCallBack(30));
        HttpTeacherUtils.getInstance().getAttendanceCount(context, startTime, endTime, 40, new MyHttpCallBack(40));

        //默认加载当前天签到信息
        loadSignInfo(binding.calendarView.getCurYear(), binding.calendarView.getCurMonth(), binding.calendarView.getCurDay());
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    /**
     * isClick is ignored, so a selection made in code also reloads the day list.
     */
    @Override
    public void onCalendarSelect(Calendar date, boolean isClick) {
        selectedYear = date.getYear();
        LogUtils.logErrorWithTag("CalendarView", date.getYear() + "年" + date.getMonth() + "月" + date.getDay() + "日");
        loadSignInfo(date.getYear(), date.getMonth(), date.getDay());
    }

    /**
     * Only the marked dates are refreshed here. The titles and the four count texts keep the
     * values set in lazyLoad.
     */
    @Override
    public void onMonthChange(int year, int month) {
        LogUtils.logErrorWithTag("CalendarView", "onMonthChange:" + month);
        String startTime = DateUtils.getMonthStartString(year, month);
        String endTime = DateUtils.getMonthStartStringRaw(year, month);
        // This callback repeats the lazyLoad one line for line, so a change to either should be
        // made in both.
        HttpTeacherUtils.getInstance().getLessonsSignInTime(context, startTime, endTime, -1, new HttpCallBack() {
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
                if (entity.getErrCode() == DEFAULT_CODE) {
                    List<String> weekSignedDates = JSON.parseArray(entity.getData(), String.class);
                    if (weekSignedDates == null || weekSignedDates.size() == 0) {
                        weekSignedDates = new ArrayList<>();
                    }
                    Map<String, Calendar> signDate = new HashMap<>();
                    java.util.Calendar dateCalendar = java.util.Calendar.getInstance();
                    for (String itemDate : weekSignedDates) {
                        Date date = DateUtils.parseDateTime(itemDate);
                        if (date != null) {
                            dateCalendar.clear();
                            dateCalendar.setTime(date);
                            int year = dateCalendar.get(java.util.Calendar.YEAR);
                            int monthOfYear = dateCalendar.get(java.util.Calendar.MONTH);
                            int dayOfMonth = dateCalendar.get(java.util.Calendar.DAY_OF_MONTH);
                            Calendar scheme = new Calendar();
                            scheme.setYear(year);
                            scheme.setMonth(monthOfYear + 1);
                            scheme.setDay(dayOfMonth);
                            if (!signDate.containsKey(scheme.toString())) {
                                signDate.put(scheme.toString(), scheme);
                            }
                        }
                    }
                    binding.calendarView.a();
                    binding.calendarView.setSchemeDate(signDate);
                } else {
                    XToastUtils.show2(entity.getMessage());
                }
            }

            @Override
            public void onFailure(int errCode, String message) {
                XToastUtils.show2(message);
            }
        });
    }

    /**
     * EventBus delivers this on the main thread. The event's contents are unused; it only reloads
     * details for the day currently selected in the calendar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(AttendanceDetailsItem attendanceDetailsItem) {
        loadSignInfo(binding.calendarView.getSelectedCalendar().getYear(), binding.calendarView.getSelectedCalendar().getMonth(), binding.calendarView.getSelectedCalendar().getDay());
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Builds a one-day window without zero padding, so (year, 3, 5) gives "<year>-3-5 00:00:00" to
     * "<year>-3-5 23:59:59". Month is expected 1-based, as supplied by the calendar library and
     * getCurMonth.
     */
    public final void loadSignInfo(int year, int month, int day) {
        String startTime = new StringBuilder().append(year).append("-").append(month).append("-").append(day).append(" ").append("00:00:00").toString();
        String endTime = new StringBuilder().append(year).append("-").append(month).append("-").append(day).append(" ").append("23:59:59").toString();
        HttpTeacherUtils.getInstance().getAttendanceDetails(context, startTime, endTime, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity entity, String message) {
                if (entity.getErrCode() == DEFAULT_CODE) {
                    List<AttendanceDetailsItem> weekSignedDates = JSON.parseArray(entity.getData(), AttendanceDetailsItem.class);
                    // A null parse is replaced with an empty list, so the adapter is cleared
                    // instead of still showing the previous day.
                    if (weekSignedDates == null) {
                        weekSignedDates = new ArrayList<>();
                    }
                    adapter.setList(weekSignedDates);
                } else {
                    XToastUtils.show2(entity.getMessage());
                }
            }

            @Override
            public void onFailure(int errCode, String message) {
                XToastUtils.show2(message);
            }
        });
    }

    /**
     * Inner, non-static class so it can write to the fragment's binding. countType picks the
     * TextView to fill; any other value is ignored. Failures are silent and leave the previous
     * text shown.
     */
    public class MyHttpCallBack extends HttpCallBack {

        public int countType;

        public MyHttpCallBack(int countType) {
            this.countType = countType;
        }

        @Override
        public void onSuccess(HttpEntity entity, String message) {
            // The raw Data string is shown as-is. An empty value, like a failed request, leaves
            // the TextView unchanged.
            if (entity.getErrCode() == DEFAULT_CODE && (!TextUtils.isEmpty(entity.getData()))) {
                switch (countType) {
                    case 0:
                        binding.tvLessonAttendCount.setText(entity.getData());
                        break;
                    case 20:
                        binding.tvLessonLateCount.setText(entity.getData());
                        break;
                    case 40:
                        binding.tvLessonAbsenteeismCount.setText(entity.getData());
                        break;
                    case 30:
                        binding.tvLessonLeaveEarlyCount.setText(entity.getData());
                        break;
                }
            }
        }

        @Override
        public void onFailure(int errCode, String message) {
        }
    }

}

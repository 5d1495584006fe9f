/*
 * Shows a teacher's sign-in statistics on a calendar screen: a month summary, marked days that
 * have sign-ins, and the sign-in records for one chosen day. Route extras fill year, month and day
 * during initView, which falls back to today when any of them is 0. onWindowAttached then starts
 * three requests: the month summary counts, the calendar marks and the records for that day.
 * Selecting a day reloads only the day list, and paging the calendar reloads only the marks. The
 * record list is shared with the adapter, so it is refilled in place and the adapter is notified
 * instead of getting a new list.
 */
package online.pelviro.qxt.module_tour_teacher.activity;

import android.text.TextUtils;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.xuexiang.xui.adapter.recyclerview.XLinearLayoutManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.DateUtils;
import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_tour_teacher.R;
import online.pelviro.qxt.module_tour_teacher.adpter.TourTeacherSignStatisticsAdapter;
import online.pelviro.qxt.module_tour_teacher.databinding.ActivityTourTeacherDaySignInDetailStatisticsBinding;
import online.pelviro.qxt.module_tour_teacher.entity.InspectionSignEntity;
import online.pelviro.qxt.module_tour_teacher.http.HttpTourTeacherUtils;
import online.pelviro.qxt.module_tour_teacher.utils.TourTeacherTimeUtils;

@Route(path ="/tour_teacher/day_sign_in_detail_statistics")
public class TourTeacherDaySignInDetailStatisticsActivity extends BaseViewBindingActivity<ActivityTourTeacherDaySignInDetailStatisticsBinding> implements CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {

    public static final int DEFAULT_INDEX = 0;

    /**
     * year, month and day are set from the route extras of the same names. A value of 0 means the
     * extra was absent. Month is 1-based, matching the +1 applied in initView.
     */
    @Autowired(name = "year")
    public int year = 0;

    @Autowired(name = "month")
    public int month = 0;

    @Autowired(name = "day")
    public int day = 0;

    /**
     * The adapter receives this same list instance, so loadDaySignIns changes it with clear and
     * addAll and then calls notifyDataSetChanged.
     */
    public final List<InspectionSignEntity> signInList = new ArrayList<>();

    public TourTeacherSignStatisticsAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tour_teacher_day_sign_in_detail_statistics;
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Every selection, clicked or not, reloads the record list for that day; isClick is not
        // used.
        loadDaySignIns(calendar.getYear(), calendar.getMonth(), calendar.getDay());
    }

    @Override
    public void initView() {
        // Injection has to run before the zero check below; otherwise the fields would still hold
        // 0 and today's date would always be used.
        ARouter.getInstance().inject(this);
        titleBar.setTitle("打卡统计");
        titleBar.setLeftClickListener(v -> finish());
        // One missing part is enough to discard the whole route date. Calendar.MONTH counts from
        // 0, so the +1 keeps month 1-based, like the route extras.
        if (year == 0 || month == 0 || day == 0) {
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            year = calendar.get(java.util.Calendar.YEAR);
            month = calendar.get(java.util.Calendar.MONTH) + 1;
            day = calendar.get(java.util.Calendar.DAY_OF_MONTH);
        } else {
            binding.calendarView.d(year, month, day);
        }
        binding.calendarView.f();
        binding.calendarView.setOnCalendarSelectListener(this);
        binding.calendarView.setOnMonthChangeListener(this);

        binding.recyclerView.setLayoutManager(new XLinearLayoutManager(context));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new TourTeacherSignStatisticsAdapter(signInList);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onWindowAttached() {
        // Both header labels use the month fixed at startup; onMonthChange does not update them.
        binding.tvMonthSta.setText(String.format(Locale.CHINA, "%d月考勤统计", month));
        binding.tvMonthDaySta.setText(String.format(Locale.CHINA, "每日记录（%d月）", month));
        // The same startDate and endDate feed both the summary query and the calendar marks, so
        // both cover the same range.
        String startDate = DateUtils.getMonthStartString(year, month);
        String endDate = DateUtils.getMonthStartStringRaw(year, month);
        // A failure or a non-zero errCode only shows a toast, and the summary counters then keep
        // their previous text.
        HttpTourTeacherUtils.getInstance().queryInspectionSigns(context, "", startDate, endDate, new HttpCallBack() {
            @Override
            public void onFailure(int code, String message) {
                XToastUtils.show2(message);
            }

            @Override
            public void onSuccess(HttpEntity entity, String message) {
                if (entity.getErrCode() == 0) {
                    List<InspectionSignEntity> listSignIn = JSON.parseArray(entity.getData(), InspectionSignEntity.class);
                    setMonthCount(listSignIn);
                } else {
                    XToastUtils.show2(entity.getMessage());
                }
            }
        });
        // These run alongside the summary request. Each of the three responses writes different
        // views, so no order between them is relied on.
        loadMonthSchemes(startDate, endDate);
        loadDaySignIns(year, month, day);
    }

    @Override
    public void onMonthChange(int year, int month) {
        // Only the calendar marks follow the visible month; the summary labels and the day list
        // stay on what was last loaded.
        LogUtils.logErrorWithTag("CalendarView", "onMonthChange:" + month);
        loadMonthSchemes(DateUtils.getMonthStartString(year, month), DateUtils.getMonthStartStringRaw(year, month));
    }

    /**
     * Fills the four month counters from one month's records. Days and schools are counted
     * distinctly through sets, while arrivals and departures count every record with a non-null
     * sign-in or sign-out time. Example: three records on two dates at one school, one of them
     * without a sign-out time, give days 2, schools 1, arrivals 3 and departures 2. A null or
     * empty list returns before touching the views, so earlier values stay on screen.
     */
    private void setMonthCount(List<InspectionSignEntity> listData) {
        if (listData == null || listData.size() == 0) {
            return;
        }

        Set<String> monthDaySet = new HashSet<>();
        Set<String> schoolCountSet = new HashSet<>();
        int arriveSchoolCount = 0, leaveSchoolCount = 0;
        for (InspectionSignEntity entity :
                listData) {
            String signDate = entity.getSignDate();
            // datePart stays empty when signDate is blank or fails to parse. Such a record adds no
            // day but still counts toward schools, arrivals and departures.
            String datePart = "";
            if (!TextUtils.isEmpty(signDate)) {
                Date date = DateUtils.parseDateTime(signDate);
                if (date != null) {
                    java.util.Calendar calendar = java.util.Calendar.getInstance();
                    calendar.setTime(date);
                    int year = calendar.get(java.util.Calendar.YEAR);
                    int month = calendar.get(java.util.Calendar.MONTH) + 1;
                    int day = calendar.get(java.util.Calendar.DAY_OF_MONTH);
                    // Rebuilding the date as year-MM-dd drops the time, so two sign-ins at
                    // different hours on one day collapse into one set entry.
                    datePart = year + "-" + TourTeacherTimeUtils.formatTwoDigits(month) + "-" + TourTeacherTimeUtils.formatTwoDigits(day);
                }
            }
            if (!TextUtils.isEmpty(datePart)) {
                monthDaySet.add(datePart);
            }
            if (!TextUtils.isEmpty(entity.getSchoolID())) {
                schoolCountSet.add(entity.getSchoolID());
            }
            if (entity.getSignInTime() != null) {
                arriveSchoolCount++;
            }

            if (entity.getSignOutTime() != null) {
                leaveSchoolCount++;
            }
        }

        binding.tvDayCount.setText(String.valueOf(monthDaySet.size()));
        binding.tvSchoolCount.setText(String.valueOf(schoolCountSet.size()));
        binding.tvArriveSchoolCount.setText(String.valueOf(arriveSchoolCount));
        binding.tvLeaveSchoolCount.setText(String.valueOf(leaveSchoolCount));
    }

    /**
     * Asks for the dates in the range that have sign-ins and marks each one on the calendar. Each
     * string is parsed and turned into a library Calendar keyed by its toString, so repeated dates
     * in the response give a single mark. A null or empty response still produces an empty map,
     * and that map is then set on the calendar.
     */
    private void loadMonthSchemes(String startDate, String endDate) {
        HttpTourTeacherUtils.getInstance().queryInspectionSignsCount(context, startDate, endDate, new HttpCallBack() {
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
                if (entity.getErrCode() == 0) {
                    List<String> listData = JSON.parseArray(entity.getData(), String.class);
                    if (listData == null || listData.size() == 0) {
                        listData = new ArrayList<>();
                    }
                    HashMap<String, Calendar> schemeMap = new HashMap<>();
                    // One Calendar instance serves every item, and clear() resets it before each
                    // setTime.
                    java.util.Calendar calendar = java.util.Calendar.getInstance();
                    for (String item : listData) {
                        Date date = DateUtils.parseDateTime(item);
                        // Strings that DateUtils cannot parse are skipped without any message.
                        if (date != null) {
                            calendar.clear();
                            calendar.setTime(date);
                            int year = calendar.get(java.util.Calendar.YEAR);
                            int month = calendar.get(java.util.Calendar.MONTH) + 1;
                            int day = calendar.get(java.util.Calendar.DAY_OF_MONTH);
                            Calendar temp = new Calendar();
                            temp.setYear(year);
                            temp.setMonth(month);
                            temp.setDay(day);
                            if (!schemeMap.containsKey(temp.toString())) {
                                schemeMap.put(temp.toString(), temp);
                            }
                        }
                    }
                    binding.calendarView.a();
                    binding.calendarView.setSchemeDate(schemeMap);
                } else {
                    XToastUtils.show2(entity.getMessage());
                }
            }
        });
    }

    /**
     * Queries the records from the start to the end of one day and refills signInList. The bounds
     * are built without zero padding, so month 3 and day 5 give strings ending in -3-5 00:00:00
     * and -3-5 23:59:59.
     */
    private void loadDaySignIns(int year, int month, int day){
        String startDate = new StringBuilder().append(year).append("-").append(month).append("-").append(day).append(" 00:00:00").toString();
        String endDate = new StringBuilder().append(year).append("-").append(month).append("-").append(day).append(" 23:59:59").toString();
        HttpTourTeacherUtils.getInstance().queryInspectionSigns(context, "", startDate, endDate, new HttpCallBack() {
            @Override
            public void onFailure(int code, String message) {
                XToastUtils.show2(message);
            }

            @Override
            public void onFinish() {
                // The shared list is emptied in onFinish; onSuccess only appends when the response
                // holds at least one record.
                signInList.clear();
            }

            @Override
            public void onSuccess(HttpEntity entity, String message) {
                if (entity.getErrCode() == 0) {
                    List<InspectionSignEntity> listData = JSON.parseArray(entity.getData(), InspectionSignEntity.class);
                    if (listData != null && listData.size() > 0) {
                        signInList.addAll(listData);
                    }
                } else {
                    XToastUtils.show2(entity.getMessage());
                }
                // The adapter is notified for every success response, including one with an error
                // code, so the view is redrawn from whatever signInList holds at that point.
                adapter.notifyDataSetChanged();
            }
        });
    }
}

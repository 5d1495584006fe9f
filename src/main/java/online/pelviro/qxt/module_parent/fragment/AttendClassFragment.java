/*
 * Shows a calendar of a student's lessons, with a list of the lessons on the selected day.
 * initView sets the header to today, attaches the calendar listeners and creates the list adapter.
 * lazyLoad then asks for the current month's lesson times, which become markers on the calendar,
 * and for the current day's lessons, which fill the list. Picking a day reloads the list, a month
 * change reloads the markers, and two event-bus subscriptions reload data for the selected day.
 * Both loaders do nothing when there is no user token, and both send the same four-field ordered
 * JSON body.
 */
package online.pelviro.qxt.module_parent.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.xuexiang.xui.adapter.recyclerview.XLinearLayoutManager;

import app.parent.click.AttendClassCalendarClick;
import app.parent.click.CalendarToggleClick;
import app.parent.click.LessonItemClick;

import online.pelviro.qxt.common_base.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import online.pelviro.qxt.common_base.base.BaseLazyViewBindingFragment;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.PersonalItem;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.DateUtils;
import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.adapter.AttendClassAdapter;
import online.pelviro.qxt.module_parent.databinding.FragmentAttendClassBinding;
import online.pelviro.qxt.module_parent.entity.LessonsExtensions;
import online.pelviro.qxt.module_parent.entity.StudentEvaluateItem;
import online.pelviro.qxt.module_parent.http.HttpStudentUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own calendar listener: selecting a day drives loadLessonsByDate and changing the
 * month drives loadLessonDates.
 */
public class AttendClassFragment extends BaseLazyViewBindingFragment<FragmentAttendClassBinding> implements
        CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {

    /**
     * Created in initView, so initView must run before any loadLessonsByDate success callback,
     * which writes to it.
     */
    public AttendClassAdapter adapter;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_attend_class;
    }

    @Override
    public void initData() {
        // Both click handlers receive this fragment, so they can act on its views and loaders.
        binding.tvMonthDay.setOnClickListener(new CalendarToggleClick(this));
        binding.flCurrent.setOnClickListener(new AttendClassCalendarClick(this));
    }

    @Override
    public void initView(View view) {
        LogUtils.logErrorWithTag("2AttendClassFragment", "initView");
        // Fills the header from the calendar's current date so it shows today before any day is
        // picked.
        binding.tvYear.setText(String.valueOf(binding.calendarView.getCurYear()));
        binding.tvMonthDay.setText(String.format(Locale.CHINA, "%d月%d日",
                binding.calendarView.getCurMonth(),
                binding.calendarView.getCurDay()));
        // A fixed "today" label sits where the lunar text goes; onCalendarSelect later replaces it
        // with the picked day's lunar text.
        binding.tvLunar.setText("今日");
        binding.tvCurrentDay.setText(String.valueOf(binding.calendarView.getCurDay()));
        binding.calendarView.f();
        binding.calendarView.setOnCalendarSelectListener(this);
        binding.calendarView.setOnMonthChangeListener(this);

        // recyclerView
        binding.recyclerView.setLayoutManager(new XLinearLayoutManager(binding.recyclerView.getContext()));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new AttendClassAdapter();
        binding.recyclerView.setAdapter(adapter);
        // One shared listener instance handles taps on every lesson row.
        adapter.setOnItemClickListener(LessonItemClick.instance);
    }

    @Override
    public void lazyLoad() {
        LogUtils.logErrorWithTag("2AttendClassFragment", "loadData");
        // Loads the markers for the month being shown, then the list for today; the two requests
        // are independent and may finish in either order.
        loadLessonDates(DateUtils.getMonthStartString(
                binding.calendarView.getCurYear(),
                binding.calendarView.getCurMonth()), DateUtils.getMonthStartStringRaw(
                binding.calendarView.getCurYear(),
                binding.calendarView.getCurMonth()
        ));

        loadLessonsByDate(binding.calendarView.getCurYear(),
                binding.calendarView.getCurMonth(),
                binding.calendarView.getCurDay());
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Both views are made visible here, so a day pick shows them again even if something else
        // has hidden them.
        binding.tvLunar.setVisibility(View.VISIBLE);
        binding.tvYear.setVisibility(View.VISIBLE);
        binding.tvMonthDay.setText(String.format(Locale.CHINA, "%d月%d日",
                calendar.getMonth(),
                calendar.getDay()));
        binding.tvYear.setText(String.valueOf(calendar.getYear()));
        binding.tvLunar.setText(calendar.getLunar());
        LogUtils.logErrorWithTag("CalendarView", calendar.getYear() +
                "年" + calendar.getMonth() +
                "月" + calendar.getDay() + "日");
        // Each pick, including a repeat of the same day, sends a new request that replaces the
        // whole list.
        loadLessonsByDate(calendar.getYear(), calendar.getMonth(), calendar.getDay());
    }

    /**
     * Out-of-range picks are ignored: the header and list stay as they were.
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onMonthChange(int year, int month) {
        LogUtils.logErrorWithTag("CalendarView", "onMonthChange:" + month);
        // Only the markers are reloaded, so the list keeps showing the lessons of the last
        // selected day.
        loadLessonDates(DateUtils.getMonthStartString(year, month), DateUtils.getMonthStartStringRaw(year, month));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(PersonalItem item) {
        // Uses the selected day rather than today, so a refresh keeps the user's current view;
        // both the month markers and the day list are reloaded.
        Calendar calendar = binding.calendarView.getSelectedCalendar();
        loadLessonDates(DateUtils.getMonthStartString(
                calendar.getYear(),
                calendar.getMonth()), DateUtils.getMonthStartStringRaw(
                calendar.getYear(),
                calendar.getMonth()
        ));
        loadLessonsByDate(calendar.getYear(), calendar.getMonth(), calendar.getDay());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(StudentEvaluateItem item) {
        // Only the day list is reloaded, because the month markers stay as they were.
        Calendar calendar = binding.calendarView.getSelectedCalendar();
        loadLessonsByDate(calendar.getYear(), calendar.getMonth(), calendar.getDay());
    }

    /**
     * 是否启用事件总线
     *
     * @return 返回为true，则启用事件总线
     */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * 根据日期获取课程列表
     */
    public final void loadLessonsByDate(int year, int monthOfYear, int dayOfMonth) {
        // Bounds cover the whole chosen day, from 00:00:00 to 23:59:59, built from the same year,
        // month and day.
        String startTime = CommonUtils.newStringBuilder(year, "-", monthOfYear, "-", dayOfMonth).append(" 00:00:00").toString();
        String endTime = CommonUtils.newStringBuilder(year, "-", monthOfYear, "-", dayOfMonth).append(" 23:59:59").toString();
        // With no token the method returns before any request, so the list keeps whatever it
        // showed before.
        if (TextUtils.isEmpty(AccountUtils.getInstance().getUserToken())) {
            return;
        }
        HttpStudentUtils httpStudentUtils = HttpStudentUtils.getInstance();
        Context context = this.context;
        final HttpCallBack httpCallBack = new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                XToastUtils.show2(strMsg);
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
            public void onSuccess(HttpEntity httpEntity, String token) {
                // An error code other than 0 keeps the old list and shows the server message
                // instead.
                if (httpEntity.getErrCode() == 0) {
                    List<LessonsExtensions> list = JSON.parseArray(httpEntity.getData(), LessonsExtensions.class);
                    // A null parse result becomes an empty list, so the adapter is cleared and
                    // yesterday's lessons do not linger.
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    adapter.setList(list);
                } else {
                    XToastUtils.show2(httpEntity.getMessage());
                }
            }
        };
        // Throws before any request is built if the helper instance is null.
        Objects.requireNonNull(httpStudentUtils);
        // Ordered request body: startTime, endTime, studentId, token
        JSONObject jsonObject = new JSONObject(true);
        jsonObject.getInnerMap().put("startTime", startTime);
        // The value each helper returns is used as the next entry's value, so these calls must
        // stay in this order to keep the body sequence.
        String studentId = CommonUtils.putAndGetStudentId(jsonObject.getInnerMap(), "endTime", endTime);
        String token = CommonUtils.putAndGetToken(jsonObject.getInnerMap(), "studentId", studentId);
        jsonObject.getInnerMap().put("token", token);
        // The response arrives through httpCallBack, which updates the adapter on success.
        NetUtils.getInstance().request(context, "Get_Lessons_ByStudentId", jsonObject.toJSONString(), httpCallBack);
    }

    /**
     * 获取指定月份上课的所有时间
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    public final void loadLessonDates(String startTime, String endTime) {
        // Same token guard as loadLessonsByDate: without a token the markers are left unchanged.
        if (TextUtils.isEmpty(AccountUtils.getInstance().getUserToken())) {
            return;
        }
        HttpStudentUtils httpStudentUtils = HttpStudentUtils.getInstance();
        Context context = this.context;
        final HttpCallBack httpCallBack = new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                XToastUtils.show2(strMsg);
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
            public void onSuccess(HttpEntity httpEntity, String token) {
                if (httpEntity.getErrCode() == 0) {
                    List<String> list = JSON.parseArray(httpEntity.getData(), String.class);
                    binding.calendarView.a();
                    // An empty or null result still runs the loop and ends with an empty map, so
                    // the month shows no markers.
                    if (list == null || list.size() == 0) {
                        list = new ArrayList<>();
                    }
                    Map<String, Calendar> map = new HashMap<>();
                    // One Calendar instance is reused for every entry, and clear() resets it
                    // before each parse.
                    java.util.Calendar instance = java.util.Calendar.getInstance();
                    for (String item : list) {
                        // Entries that DateUtils cannot parse return null and are skipped without
                        // affecting the rest.
                        Date date = DateUtils.parseDateTime(item);
                        if (date != null) {
                            instance.clear();
                            instance.setTime(date);
                            int year = instance.get(java.util.Calendar.YEAR);
                            // java.util.Calendar months start at zero, so MONTH 4 becomes 5 to
                            // match the calendar view's month numbering.
                            int month = instance.get(java.util.Calendar.MONTH) + 1;
                            int day = instance.get(java.util.Calendar.DAY_OF_MONTH);
                            Calendar calendar = new Calendar();
                            calendar.setYear(year);
                            calendar.setMonth(month);
                            calendar.setDay(day);
                            calendar.setScheme("1");
                            // The scheme counts lessons per day, with calendar.toString() as the
                            // key. For example, three entries on the same day give scheme "1" from
                            // the first, then "2" and "3" from the next two.
                            if (!map.containsKey(calendar.toString())) {
                                map.put(calendar.toString(), calendar);
                            } else {
                                Calendar calendarTemp = map.get(calendar.toString());
                                if (calendarTemp != null) {
                                    calendarTemp.setScheme(String.valueOf(Integer.parseInt(calendarTemp.getScheme()) + 1));
                                }
                            }
                        }
                    }
                    // The complete map replaces the month's markers in one call once every entry
                    // has been processed.
                    binding.calendarView.setSchemeDate(map);
                } else {
                    XToastUtils.show2(httpEntity.getMessage());
                }
            }
        };
        Objects.requireNonNull(httpStudentUtils);
        // Ordered request body: startTime, endTime, studentId, token
        JSONObject jsonObject = new JSONObject(true);
        jsonObject.getInnerMap().put("startTime", startTime);
        String studentId = CommonUtils.putAndGetStudentId(jsonObject.getInnerMap(), "endTime", endTime);
        String token = CommonUtils.putAndGetToken(jsonObject.getInnerMap(), "studentId", studentId);
        jsonObject.getInnerMap().put("token", token);
        // Sends the same ordered body under a different request name; the callback turns the
        // returned time strings into day markers.
        NetUtils.getInstance().request(context, "Get_LessonsTime", jsonObject.toJSONString(), httpCallBack);
    }
}

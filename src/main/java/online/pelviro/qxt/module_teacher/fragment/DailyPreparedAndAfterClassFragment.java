package online.pelviro.qxt.module_teacher.fragment;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.xuexiang.xui.adapter.recyclerview.XLinearLayoutManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import online.pelviro.qxt.common_base.base.BaseLazyViewBindingFragment;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.LessonsExByTeacher;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.DateUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_teacher.R;
import online.pelviro.qxt.module_teacher.adapter.DailyPreparedAndAfterClassAdapter;
import online.pelviro.qxt.module_teacher.databinding.FragmentDailyPreparedAndAfterClassBinding;
import online.pelviro.qxt.module_teacher.http.HttpTeacherUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import teacher.fragment.listener.CalendarRefreshClickListener;
import teacher.fragment.listener.CalendarToggleClickListener;
import teacher.fragment.listener.DailyLessonItemClickListener;

/**
 * One page of 日常管理: a calendar marking the days with lessons and the lessons of the chosen day.
 * state (argument "state") is 0 for 课前准备 and 1 for 课后评价; it filters the lessons and is the
 * lesson page's pageType.
 */
public class DailyPreparedAndAfterClassFragment extends BaseLazyViewBindingFragment<FragmentDailyPreparedAndAfterClassBinding>
        implements CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {

    public int state = 0;
    public int year;
    public int month;
    public int day;
    public DailyPreparedAndAfterClassAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_daily_prepared_and_after_class;
    }

    @Override
    public void initView(View rootView) {
        if (getArguments() != null) {
            state = getArguments().getInt("state", 0);
        }
        year = binding.calendarView.getCurYear();
        month = binding.calendarView.getCurMonth();
        day = binding.calendarView.getCurDay();
        binding.tvYear.setText(String.valueOf(year));
        binding.tvMonthDay.setText(String.format(Locale.CHINA, "%d月%d日", month, day));
        binding.tvLunar.setText("今日");
        binding.tvCurrentDay.setText(String.valueOf(day));

        binding.calendarView.f();
        binding.calendarView.setOnCalendarSelectListener(this);
        binding.calendarView.setOnMonthChangeListener(this);

        binding.recyclerView.setLayoutManager(new XLinearLayoutManager(context));
        adapter = new DailyPreparedAndAfterClassAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        adapter.setOnItemClickListener(new DailyLessonItemClickListener(this));
        binding.tvMonthDay.setOnClickListener(new CalendarToggleClickListener(this));
        binding.flCurrent.setOnClickListener(new CalendarRefreshClickListener(this));
    }

    @Override
    public void lazyLoad() {
        loadLessonsTime(year, month);
        loadLessons();
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        year = calendar.getYear();
        month = calendar.getMonth();
        day = calendar.getDay();
        binding.tvYear.setText(String.valueOf(year));
        binding.tvMonthDay.setText(String.format(Locale.CHINA, "%d月%d日", month, day));
        boolean today = year == binding.calendarView.getCurYear() && month == binding.calendarView.getCurMonth()
                && day == binding.calendarView.getCurDay();
        binding.tvLunar.setText(today ? "今日" : calendar.getLunar());
        if (dataLoaded) {
            loadLessons();
        }
    }

    @Override
    public void onMonthChange(int year, int month) {
        if (dataLoaded) {
            loadLessonsTime(year, month);
        }
    }

    /**
     * Posted after a note, a requirement or a class begin/finish: the day's lessons and marks may
     * have changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(LessonsExByTeacher lessonsExByTeacher) {
        if (dataLoaded) {
            loadLessonsTime(year, month);
            loadLessons();
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Marks the days of the month that have lessons.
     */
    public final void loadLessonsTime(int year, int month) {
        String startTime = DateUtils.getMonthStartString(year, month);
        String endTime = DateUtils.getMonthStartStringRaw(year, month);
        HttpTeacherUtils.getInstance().getLessonsTime(context, startTime, endTime, state, new LessonDaysCallBack(binding.calendarView));
    }

    /**
     * 加载选中日期的课程
     */
    public final void loadLessons() {
        String startTime = year + "-" + month + "-" + day + " 00:00:00";
        String endTime = year + "-" + month + "-" + day + " 23:59:59";
        HttpTeacherUtils.getInstance().getLessonsByTeacherId(context, startTime, endTime, state, new HttpCallBack() {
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
                    List<LessonsExByTeacher> lessons = JSON.parseArray(entity.getData(), LessonsExByTeacher.class);
                    adapter.setList(lessons == null ? new ArrayList<>() : lessons);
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
     * Turns the list of lesson times (yyyy-MM-dd HH:mm:ss) into the calendar's marks; a time that
     * does not parse gives no mark.
     */
    public static class LessonDaysCallBack extends HttpCallBack {
        public final CalendarView calendarView;

        public LessonDaysCallBack(CalendarView calendarView) {
            this.calendarView = calendarView;
        }

        @Override
        public void onSuccess(HttpEntity entity, String message) {
            if (entity.getErrCode() != 0) {
                XToastUtils.show2(entity.getMessage());
                return;
            }
            List<String> times = JSON.parseArray(entity.getData(), String.class);
            Map<String, Calendar> marks = new HashMap<>();
            if (times != null) {
                java.util.Calendar dateCalendar = java.util.Calendar.getInstance();
                for (String time : times) {
                    Date date = DateUtils.parseDateTime(time);
                    if (date != null) {
                        dateCalendar.setTime(date);
                        Calendar scheme = new Calendar();
                        scheme.setYear(dateCalendar.get(java.util.Calendar.YEAR));
                        scheme.setMonth(dateCalendar.get(java.util.Calendar.MONTH) + 1);
                        scheme.setDay(dateCalendar.get(java.util.Calendar.DAY_OF_MONTH));
                        marks.put(scheme.toString(), scheme);
                    }
                }
            }
            calendarView.a();
            calendarView.setSchemeDate(marks);
        }

        @Override
        public void onFailure(int errCode, String message) {
            XToastUtils.show2(message);
        }
    }
}

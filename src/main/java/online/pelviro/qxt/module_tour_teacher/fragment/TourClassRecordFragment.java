/*
 * Shows one day's records in a list. The day comes from a calendar, which starts on today; on each
 * pick, the header texts and the year, month and day fields are updated and the list is requested
 * again. On first load, the school list is fetched at the same time as that day's records. Both
 * requests report errors with a toast, and a record event on the bus triggers another query for
 * the day currently chosen. Click handlers for the date, the reset control and the school row are
 * built with this fragment, and they reach its state through the public fields and
 * showInspectionLog.
 */
package online.pelviro.qxt.module_tour_teacher.fragment;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.xuexiang.xui.adapter.recyclerview.XLinearLayoutManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.tour.teacher.classlist.ClassRecordCalendarResetClickListener;
import app.tour.teacher.classlist.ClassRecordCalendarToggleClickListener;
import app.tour.teacher.classlist.ClassRecordItemClickListener;
import app.tour.teacher.classlist.ClassRecordSchoolPickerClickListener;
import online.pelviro.qxt.common_base.base.BaseLazyViewBindingFragment;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.CommonUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_tour_teacher.R;
import online.pelviro.qxt.module_tour_teacher.adpter.TourClassLessonAdapter;
import online.pelviro.qxt.module_tour_teacher.databinding.FragmentTourClassRecordBinding;
import online.pelviro.qxt.module_tour_teacher.entity.InspectionLogEntity;
import online.pelviro.qxt.module_tour_teacher.entity.SchoolEntity;
import online.pelviro.qxt.module_tour_teacher.http.HttpTourTeacherUtils;

/**
 * 查询: the tour records of one day, for all schools or the one picked.
 */
public class TourClassRecordFragment extends BaseLazyViewBindingFragment<FragmentTourClassRecordBinding> implements CalendarView.OnCalendarSelectListener {

    /**
     * Empty until the first load's school request succeeds, and replaced wholesale by the parsed
     * list; nothing in this class reads it.
     */
    public List<SchoolEntity> schools = new ArrayList<>();
    /**
     * Sent unchanged with every record query. This class never assigns it, so the first query
     * always uses the empty string.
     */
    public String schoolId = "";
    public String schoolName;
    /**
     * year, month and day stay 0 until lazyLoad or a calendar pick sets them, and each query's
     * time range is built from all three.
     */
    public int year;
    public int month;
    public int day;
    /**
     * Created in initView; the record callbacks write to it, so initView must run before any query
     * answers arrive.
     */
    public TourClassLessonAdapter adapter;

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Delivered on the main thread, so the callback can start a query that later updates the
     * adapter; it re-reads the current day and school.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(InspectionLogEntity event) {
        showInspectionLog(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tour_class_record;
    }

    @Override
    public void initView(View view) {
        // The header starts from the calendar's idea of today, before any pick, showing the year,
        // the month and day, and the text 今日 in place of a lunar date.
        binding.tvYear.setText(String.valueOf(binding.calendarView.getCurYear()));
        binding.tvMonthDay.setText(String.format(Locale.CHINA, "%d月%d日", binding.calendarView.getCurMonth(), binding.calendarView.getCurDay()));
        binding.tvLunar.setText("今日");
        binding.tvCurrentDay.setText(String.valueOf(binding.calendarView.getCurDay()));
        binding.calendarView.setOnCalendarSelectListener(this);
        binding.recyclerView.setLayoutManager(new XLinearLayoutManager(binding.recyclerView.getContext()));
        adapter = new TourClassLessonAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(ClassRecordItemClickListener.instance);
    }

    @Override
    public void initData() {
        binding.tvMonthDay.setOnClickListener(new ClassRecordCalendarToggleClickListener(this));
        binding.flCurrent.setOnClickListener(new ClassRecordCalendarResetClickListener(this));
        binding.rlSchoolContainer.setOnClickListener(new ClassRecordSchoolPickerClickListener(this));
    }

    @Override
    public void lazyLoad() {
        // Today is copied into the fields before any request, so the first record query covers
        // today.
        year = binding.calendarView.getCurYear();
        month = binding.calendarView.getCurMonth();
        day = binding.calendarView.getCurDay();
        // Asynchronous: the record query below starts without waiting for this one, so the two
        // answers can arrive in either order.
        HttpTourTeacherUtils.getInstance().getSchoolsByAgency(context, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity httpEntity, String msg) {
                if (httpEntity.getErrCode() == 0) {
                    // Only an ErrCode of 0 replaces the list; on any other code, the old list
                    // stays and the backend's message is toasted.
                    schools = JSON.parseArray(httpEntity.getData(), SchoolEntity.class);
                } else {
                    XToastUtils.show2(httpEntity.getMessage());
                }
            }

            @Override
            public void onFailure(int status, String msg) {
                XToastUtils.show2(msg);
            }
        });
        showInspectionLog(false);
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // The three fields are set before the query, because showInspectionLog reads them rather
        // than the calendar.
        year = calendar.getYear();
        month = calendar.getMonth();
        day = calendar.getDay();
        binding.tvMonthDay.setText(String.format(Locale.CHINA, "%d月%d日", month, day));
        binding.tvYear.setText(String.valueOf(year));
        // On a pick, the lunar text from the calendar replaces the initial 今日.
        binding.tvLunar.setText(calendar.getLunar());
        showInspectionLog(false);
    }

    /** The records of the chosen day and school; true asks for written tour records only. */
    public void showInspectionLog(boolean isInspectionLog) {
        // The bounds run from 00:00:00 to 23:59:59 of the same year-month-day, so one call covers
        // the whole chosen day and nothing of the next.
        String beginTime = CommonUtils.newStringBuilder(year, "-", month, "-", day).append(" 00:00:00").toString();
        String endTime = CommonUtils.newStringBuilder(year, "-", month, "-", day).append(" 23:59:59").toString();
        // The list argument is a new, empty one on every call.
        HttpTourTeacherUtils.getInstance().queryInspectionLogs(context, schoolId, new ArrayList<>(), isInspectionLog, beginTime, endTime, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity httpEntity, String msg) {
                if (httpEntity.getErrCode() == 0) {
                    // The adapter's list is replaced with whatever was parsed, so a day with no
                    // records clears what the previous day showed.
                    adapter.setList(JSON.parseArray(httpEntity.getData(), InspectionLogEntity.class));
                } else {
                    XToastUtils.show2(httpEntity.getMessage());
                }
            }

            @Override
            public void onFailure(int status, String msg) {
                XToastUtils.show2(msg);
            }
        });
    }
}

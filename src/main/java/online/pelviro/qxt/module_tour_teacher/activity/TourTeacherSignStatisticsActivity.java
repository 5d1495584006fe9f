/*
 * Shows one month of inspection sign records as four collapsible cards: distinct schools, distinct
 * sign dates, records with a sign-in time and records with a sign-out time. initView sets year and
 * month to the current date and prepares the four lists, and onWindowAttached then requests that
 * month's records and the teacher's profile. One response list goes to all four show methods, and
 * each one recounts, rebuilds its adapter and collapses its card. The card headers and the two
 * month arrows get click listeners that each receive this activity.
 */
package online.pelviro.qxt.module_tour_teacher.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.xuexiang.xui.utils.WidgetUtils;

import app.tour.listener.SignInTimeClickListener;
import app.tour.listener.SignOutTimeClickListener;
import app.tour.listener.ExpandFirstPanelClickListener;
import app.tour.listener.ExpandSecondPanelClickListener;
import app.tour.listener.ToggleRecyclerView3ClickListener;
import app.tour.listener.ExpandFourthPanelClickListener;
import app.tour.listener.YearMonthClickListener;
import app.tour.listener.MonthSwitchClickListener;
import app.tour.listener.SignDateClickListener;
import app.tour.listener.StringDateItemClickListener;
import app.tour.listener.StatFinishClickListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.TeacherMainItem;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.DateUtils;
import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_tour_teacher.R;
import online.pelviro.qxt.module_tour_teacher.adpter.TourTeacherDaySignInRecordAdapter;
import online.pelviro.qxt.module_tour_teacher.databinding.ActivityTourTeacherSignStatisticsBinding;
import online.pelviro.qxt.module_tour_teacher.entity.InspectionSignEntity;
import online.pelviro.qxt.module_tour_teacher.http.HttpTourTeacherUtils;
import online.pelviro.qxt.module_tour_teacher.utils.TourTeacherHeadUtils;
import online.pelviro.qxt.module_tour_teacher.utils.TourTeacherTimeUtils;

@Route(path = "/tour_teacher/sign_statistics")
public class TourTeacherSignStatisticsActivity extends BaseViewBindingActivity<ActivityTourTeacherSignStatisticsBinding> {

    /**
     * The month the records are loaded for, 1-based, so January is 1; loadStatistics reads these
     * two fields every time it runs.
     */
    public int year;
    public int month;

    public static final int defaultValue = 0;
    public int selectedYear;
    public int selectedMonth;

    /**
     * One adapter per card. A card replaces its adapter with a new one whenever it has data, and
     * only clears the old one when it is empty; each adapter stays null until its card first has
     * data.
     */
    public TourTeacherDaySignInRecordAdapter<InspectionSignEntity> schoolAdapter;
    public TourTeacherDaySignInRecordAdapter<String> dayAdapter;
    public TourTeacherDaySignInRecordAdapter<InspectionSignEntity> signInAdapter;
    public TourTeacherDaySignInRecordAdapter<InspectionSignEntity> signOutAdapter;

    /**
     * All four cards start collapsed, which matches the show methods, since each one hides its
     * list when it fills it.
     */
    public boolean panel1Expanded = false, panel2Expanded = false, panel3Expanded = false, panel4Expanded = false;

    @Override
    public void initView() {
        ActivityTourTeacherSignStatisticsBinding binding = this.binding;
        titleBar.setTitle("打卡统计");
        titleBar.setLeftClickListener(new StatFinishClickListener(this));

        //默认选择当前年月
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, hence the + 1: a Calendar in March gives 2 here and stores 3.
        month = calendar.get(Calendar.MONTH) + 1;

        selectedYear = calendar.get(Calendar.YEAR);
        selectedMonth = calendar.get(Calendar.MONTH) + 1;
        // %02d pads the month to two digits, so month 3 is shown as 03 after the year and a dash.
        binding.tvYearAndMonth.setText(String.format(Locale.CHINA, "%d-%02d", year, month));
        LogUtils.logErrorWithTag("当前年月", selectedYear + " " + selectedMonth);
        //初始化每一个卡片区域
        WidgetUtils.initRecyclerView(binding.recyclerView1);
        binding.recyclerView1.setHasFixedSize(true);
        binding.recyclerView1.setNestedScrollingEnabled(false);

        WidgetUtils.initRecyclerView(binding.recyclerView2);
        binding.recyclerView2.setHasFixedSize(true);
        binding.recyclerView2.setNestedScrollingEnabled(false);

        WidgetUtils.initRecyclerView(binding.recyclerView3);
        binding.recyclerView3.setHasFixedSize(true);
        binding.recyclerView3.setNestedScrollingEnabled(false);

        WidgetUtils.initRecyclerView(binding.recyclerView4);
        binding.recyclerView4.setHasFixedSize(true);
        binding.recyclerView4.setNestedScrollingEnabled(false);
    }

    @Override
    public void onWindowAttached() {
        // Loads with the year and month that initView set; the profile request is separate, and
        // its callback only sets the portrait and the name.
        loadStatistics();//加载数据
        HttpTourTeacherUtils.getInstance().getTeacherMain(context, new TeacherMainCallback(this));
    }

    @Override
    public void initData() {

        //设置点击事件

        //展开折叠区域等
        binding.rlContainer1.setOnClickListener(new ExpandFirstPanelClickListener(this));
        binding.rlContainer2.setOnClickListener(new ExpandSecondPanelClickListener(this));
        binding.rlContainer3.setOnClickListener(new ToggleRecyclerView3ClickListener(this));
        binding.rlContainer4.setOnClickListener(new ExpandFourthPanelClickListener(this));
        //年月选中
        binding.ivMonthLeft.setOnClickListener(new YearMonthClickListener(this));
        binding.ivMonthRight.setOnClickListener(new MonthSwitchClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tour_teacher_sign_statistics;
    }

    public final void loadStatistics() {
        // Both query bounds come from the same year and month fields, through two different
        // DateUtils methods.
        String fromDate = DateUtils.getMonthStartString(year, month);
        String toDate = DateUtils.getMonthStartStringRaw(year, month);
        // A failed request only shows a toast, and the cards keep whatever they showed before.
        HttpTourTeacherUtils.getInstance().queryInspectionSigns(context, "", fromDate, toDate, new HttpCallBack() {
            @Override
            public void onFailure(int code, String error) {
                XToastUtils.show2(error);
            }

            @Override
            public void onSuccess(HttpEntity entity, String json) {
                // An error code of 0 is the only case that updates the cards; any other code shows
                // the server message and leaves the cards as they were.
                if (entity.getErrCode() == 0) {
                    List<InspectionSignEntity> inspectionSignEntities = JSON.parseArray(entity.getData(),
                            InspectionSignEntity.class);
                    // A null or empty parse result still calls all four show methods with fresh
                    // empty lists, so each card resets to a zero count and clears its old adapter.
                    if (inspectionSignEntities == null || inspectionSignEntities.size() == 0) {
                        //确实为空
                        showSchoolStatistics(new ArrayList<>());
                        showDayStatistics(new ArrayList<>());
                        showSignInStatistics(new ArrayList<>());
                        showSignOutStatistics(new ArrayList<>());
                    } else {
                        // The same list instance goes to all four methods; the sign-in and
                        // sign-out methods filter a copy, so each method here receives the whole
                        // list.
                        showSchoolStatistics(inspectionSignEntities);
                        showDayStatistics(inspectionSignEntities);
                        showSignInStatistics(inspectionSignEntities);
                        showSignOutStatistics(inspectionSignEntities);
                    }
                } else {
                    XToastUtils.show2(entity.getMessage());
                }
            }
        });
    }

    public final void openDayDetail(Calendar targetCalendar) {
        // Without a calendar the route opens with no extras, so the receiver's year, month and day
        // keep their defaults.
        if (targetCalendar == null) {
            ARouter.getInstance()
                    .build("/tour_teacher/day_sign_in_detail_statistics")
                    .navigation();
        } else {

            // Converts the 0-based Calendar month to the 1-based value used elsewhere: a Calendar
            // set to May has MONTH 4 and sends 5.
            ARouter.getInstance()
                    .build("/tour_teacher/day_sign_in_detail_statistics")
                    .withInt("year", targetCalendar.get(Calendar.YEAR))
                    .withInt("month", targetCalendar.get(Calendar.MONTH) + 1)
                    .withInt("day", targetCalendar.get(Calendar.DAY_OF_MONTH))
                    .navigation();
        }
    }
    //显示学校统计
    public final void showSchoolStatistics(List<InspectionSignEntity> inspectionSigns) {
        //隐藏展开
        binding.recyclerView1.setVisibility(View.GONE);
        // Every call first collapses the card and resets its arrow, so a reload always shows the
        // card closed, whatever state it was in before.
        binding.ivArrows1.setImageResource(R.mipmap.icon_teacher_down_dark);
        // INVISIBLE rather than GONE hides the arrow on an empty card but keeps its space in the
        // header.
        if (inspectionSigns.size() == 0) {
            //确实为空
            binding.ivArrows1.setVisibility(View.INVISIBLE);
            binding.tvCount1.setText("0 所");
            List<InspectionSignEntity> emptyList = new ArrayList<>();
            if (schoolAdapter != null) {
                schoolAdapter.setList(emptyList);
            }
        } else {
            // Counts distinct school IDs, but the adapter below gets every record: records from
            // schools A, A and B show "2 所" above a list of three rows.
            Set<String> schools = new HashSet<>();
            for (InspectionSignEntity inspectionSign : inspectionSigns) {
                schools.add(inspectionSign.getSchoolID());
            }
            binding.ivArrows1.setVisibility(View.VISIBLE);
            binding.tvCount1.setText(String.format(
                    Locale.CHINA, "%d 所", schools.size()));
            // A new adapter is built on every non-empty load, so the click listener has to be set
            // again on it; the last argument, 1, is this card's type code for the shared adapter
            // class.
            schoolAdapter = new TourTeacherDaySignInRecordAdapter<>(R.layout.item_tour_teacher_day_sign_record_detail_type1,
                    inspectionSigns, 1);
            binding.recyclerView1.setAdapter(schoolAdapter);
            schoolAdapter.setOnItemClickListener(new SignDateClickListener(this));
        }
    }


    //显示日期统计
    public final void showDayStatistics(List<InspectionSignEntity> inspectionSigns) {
        //隐藏展开
        binding.recyclerView2.setVisibility(View.GONE);
        binding.ivArrows2.setImageResource(R.mipmap.icon_teacher_down_dark);
        if (inspectionSigns.size() == 0) {
            binding.ivArrows2.setVisibility(View.INVISIBLE);
            binding.tvCount2.setText("0 天");
            if (dayAdapter != null) {
                dayAdapter.setList(null);
            }
        } else {
            // LinkedHashSet drops repeated dates and keeps the order in which each first appears,
            // so the list follows the order of the records.
            Set<String> dates = new LinkedHashSet<>();
            for (InspectionSignEntity inspectionSign : inspectionSigns) {
                String signDate = inspectionSign.getSignDate();
                // A record with no sign date, or with one that DateUtils cannot parse, is skipped
                // and not counted.
                if (TextUtils.isEmpty(signDate)) {
                    continue;
                }
                Date parsedDate = DateUtils.parseDateTime(signDate);
                if (parsedDate != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(parsedDate);
                    // Dates are compared after formatting: if formatDate gives the same string for
                    // three records and a different one for a fourth, the count is "2 天".
                    dates.add(TourTeacherTimeUtils.formatDate(calendar));
                }
            }
            //转列表
            List<String> dateList = new ArrayList<>(dates);
            // This can be empty even when there are records, if every sign date was empty or could
            // not be parsed; the card is then handled as empty, as above.
            if (dateList.size() == 0) {
                binding.ivArrows2.setVisibility(View.INVISIBLE);
                binding.tvCount2.setText("0 天");
                if (dayAdapter != null) {
                    dayAdapter.setList(null);
                }
            } else {
                binding.ivArrows2.setVisibility(View.VISIBLE);
                binding.tvCount2.setText(String.format(
                        Locale.CHINA, "%d 天", dateList.size()));
                dayAdapter = new TourTeacherDaySignInRecordAdapter<>(R.layout.item_tour_teacher_day_sign_record_detail_type2,
                        dateList, 2);
                binding.recyclerView2.setAdapter(dayAdapter);
                dayAdapter.setOnItemClickListener(new StringDateItemClickListener(this));
            }
        }
    }


    //显示上班时间统计
    public final void showSignInStatistics(List<InspectionSignEntity> inspectionSigns) {
        // Works on a copy because entries with no sign-in time are removed below, and the caller's
        // list is the same one later passed to showSignOutStatistics.
        List<InspectionSignEntity> copiedList = new ArrayList<>(inspectionSigns);
        //隐藏展开
        binding.recyclerView3.setVisibility(View.GONE);
        binding.ivArrows3.setImageResource(R.mipmap.icon_teacher_down_dark);
        if (copiedList.size() == 0) {
            binding.ivArrows3.setVisibility(View.INVISIBLE);
            binding.tvCount3.setText("0 次");
            List<InspectionSignEntity> emptyList = new ArrayList<>();
            if (signInAdapter != null) {
                signInAdapter.setList(emptyList);
            }
        } else {
            Iterator<InspectionSignEntity> iterator = copiedList.iterator();
            // Iterator.remove lets entries be dropped during the loop without a
            // ConcurrentModificationException.
            while (iterator.hasNext()) {
                if (iterator.next().getSignInTime() == null) {
                    iterator.remove();
                }
            }
            // Records exist but none has a sign-in time, so the card is shown as empty.
            if (copiedList.size() == 0) {
                binding.ivArrows3.setVisibility(View.INVISIBLE);
                binding.tvCount3.setText("0 次");
                List<InspectionSignEntity> emptyList = new ArrayList<>();
                if (signInAdapter != null) {
                    signInAdapter.setList(emptyList);
                }
            } else {
                binding.ivArrows3.setVisibility(View.VISIBLE);
                // The count is the number of records left: of five records, two of them without a
                // sign-in time, it shows "3 次".
                binding.tvCount3.setText(String.format(
                        Locale.CHINA, "%d 次", copiedList.size()));
                signInAdapter = new TourTeacherDaySignInRecordAdapter<>(R.layout.item_tour_teacher_day_sign_record_detail_type3,
                        copiedList, 3);
                binding.recyclerView3.setAdapter(signInAdapter);
                signInAdapter.setOnItemClickListener(new SignInTimeClickListener(this));
            }
        }
    }

    //显示下班时间统计
    public final void showSignOutStatistics(List<InspectionSignEntity> inspectionSigns) {
        // Mirrors showSignInStatistics but filters on sign-out time; it uses the same type-3 item
        // layout and differs only in passing code 4 to the adapter and in its click listener.
        List<InspectionSignEntity> copiedList = new ArrayList<>(inspectionSigns);
        //隐藏展开
        binding.recyclerView4.setVisibility(View.GONE);
        binding.ivArrows4.setImageResource(R.mipmap.icon_teacher_down_dark);
        if (copiedList.size() == 0) {
            binding.ivArrows4.setVisibility(View.INVISIBLE);
            binding.tvCount4.setText("0 次");
            if (signOutAdapter != null) {
                signOutAdapter.setList(copiedList);
            }
        } else {
            Iterator<InspectionSignEntity> iterator = copiedList.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getSignOutTime() == null) {
                    iterator.remove();
                }
            }
            if (copiedList.size() == 0) {
                binding.ivArrows4.setVisibility(View.INVISIBLE);
                binding.tvCount4.setText("0 次");
                if (signOutAdapter != null) {
                    signOutAdapter.setList(copiedList);
                }
            } else {
                binding.ivArrows4.setVisibility(View.VISIBLE);
                binding.tvCount4.setText(String.format(
                        Locale.CHINA, "%d 次", copiedList.size()));
                signOutAdapter = new TourTeacherDaySignInRecordAdapter<>(R.layout.item_tour_teacher_day_sign_record_detail_type3,
                        copiedList, 4);
                binding.recyclerView4.setAdapter(signOutAdapter);
                signOutAdapter.setOnItemClickListener(new SignOutTimeClickListener(this));
            }
        }
    }

    /**
     * A static nested class that holds the activity in an explicit field, so the callback does not
     * depend on an implicit outer reference.
     */
    public static class TeacherMainCallback extends HttpCallBack {
        public final TourTeacherSignStatisticsActivity activity;

        public TeacherMainCallback(TourTeacherSignStatisticsActivity activity) {
            this.activity = activity;
        }

        /**
         * Failures are ignored, and the portrait and name stay unchanged.
         */
        @Override
        public void onFailure(int errorCode, String errorMessage) {

        }

        @Override
        public void onSuccess(HttpEntity httpEntity, String url) {
            if (httpEntity.getErrCode() == 0) {
                TeacherMainItem teacherMainItem = JSON.parseObject(httpEntity.getData(), TeacherMainItem.class);
                if (teacherMainItem != null) {
                    //性别值
                    if (TextUtils.equals(teacherMainItem.getGenderText(), "男")) {
                        TourTeacherHeadUtils.loadHeadPortraitWithDefault(activity,
                                ((ActivityTourTeacherSignStatisticsBinding) activity.binding).ivHeadPortrait, 0);
                    } else if (TextUtils.equals(teacherMainItem.getGenderText(), "女")) {
                        TourTeacherHeadUtils.loadHeadPortraitWithDefault(activity,
                                ((ActivityTourTeacherSignStatisticsBinding) activity.binding).ivHeadPortrait, 1);
                    } else {
                        TourTeacherHeadUtils.loadHeadPortrait(activity,
                                ((ActivityTourTeacherSignStatisticsBinding) activity.binding).ivHeadPortrait);
                    }
                    //显示用户姓名
                    ((ActivityTourTeacherSignStatisticsBinding) activity.binding).tvUserName.setText(
                            AccountUtils.getInstance().getUserName());
                }
            }
        }
    }
}

/*
 * Shows one inspector's monthly sign statistics in four collapsible sections: distinct schools,
 * distinct days, sign-in records and sign-out records. initView fixes the displayed year and month
 * from today and prepares the four lists; lazyLoad then fills the header and calls loadStatistics,
 * which queries that month's records. On success the same record list goes to all four show
 * methods, and each one rebuilds its own count label, arrow and adapter. The fields are public and
 * every click listener is built with this fragment, so those listeners share the section flags,
 * adapters and the year/month pair.
 */
package online.pelviro.qxt.module_tour_teacher.fragment;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.xuexiang.xui.utils.WidgetUtils;

import app.tour.teacher.classlist.SignInTimeItemClickListener;
import app.tour.teacher.classlist.SignOutTimeItemClickListener;
import app.tour.teacher.classlist.SignStatisticsCalendarClickListener;
import app.tour.teacher.classlist.SignStatisticsDateSelectListener;
import app.tour.teacher.classlist.SignStatisticsDateStringSelectListener;
import app.tour.teacher.classlist.SignStatisticsListToggleClickListener;
import app.tour.teacher.classlist.SignStatisticsSecondListToggleClickListener;
import app.tour.teacher.classlist.ToggleRecyclerView2ClickListener;
import app.tour.teacher.classlist.ToggleRecyclerView4ClickListener;
import app.tour.teacher.classlist.YearMonthRefreshClickListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import online.pelviro.qxt.common_base.base.BaseLazyViewBindingFragment;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.DateUtils;
import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_tour_teacher.R;
import online.pelviro.qxt.module_tour_teacher.adpter.TourTeacherDaySignInRecordAdapter;
import online.pelviro.qxt.module_tour_teacher.databinding.FragmentTourTeacherSignStatisticsBinding;
import online.pelviro.qxt.module_tour_teacher.entity.InspectionSignEntity;
import online.pelviro.qxt.module_tour_teacher.http.HttpTourTeacherUtils;
import online.pelviro.qxt.module_tour_teacher.utils.TourTeacherHeadUtils;
import online.pelviro.qxt.module_tour_teacher.utils.TourTeacherTimeUtils;

/**
 * 督学-签到统计
 */
public class TourTeacherSignStatisticsFragment extends BaseLazyViewBindingFragment<FragmentTourTeacherSignStatisticsBinding> {

    public static final int DEFAULT_COUNT = 0;
    public TourTeacherDaySignInRecordAdapter<InspectionSignEntity> schoolAdapter;
    public TourTeacherDaySignInRecordAdapter<String> dayAdapter;
    public TourTeacherDaySignInRecordAdapter<InspectionSignEntity> signInAdapter;
    public TourTeacherDaySignInRecordAdapter<InspectionSignEntity> signOutAdapter;
    /**
     * Expansion state for the four sections, in the order recyclerView1 to recyclerView4; the show
     * methods below collapse the views but leave these flags as they are.
     */
    public boolean isSection1Expanded = false;
    public boolean isSection2Expanded = false;
    public boolean isSection3Expanded = false;
    public boolean isSection4Expanded = false;
    /**
     * Month of the statistics being displayed, 1-based (1 to 12); loadStatistics reads this pair
     * to build its query range.
     */
    public int year, month;
    /**
     * Today's year and month, also 1-based; set once in initView, so they stay fixed while year
     * and month can change.
     */
    public int currentYear, currentMonth;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tour_teacher_sign_statistics;
    }

    @Override
    public void initData() {
        // Containers 1 to 4 are the section headers, and the two month arrows get their own
        // listeners; every listener gets this fragment.
        binding.rlContainer1.setOnClickListener(new SignStatisticsListToggleClickListener(this));
        binding.rlContainer2.setOnClickListener(new ToggleRecyclerView2ClickListener(this));
        binding.rlContainer3.setOnClickListener(new SignStatisticsSecondListToggleClickListener(this));
        binding.rlContainer4.setOnClickListener(new ToggleRecyclerView4ClickListener(this));
        binding.ivMonthLeft.setOnClickListener(new YearMonthRefreshClickListener(this));
        binding.ivMonthRight.setOnClickListener(new SignStatisticsCalendarClickListener(this));
    }

    @Override
    public void initView(View root) {
        Calendar currentDate = Calendar.getInstance();
        year = currentDate.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so +1 keeps month 1-based: March comes back as 2 and is
        // stored as 3.
        month = currentDate.get(Calendar.MONTH) + 1;

        currentYear = currentDate.get(Calendar.YEAR);
        currentMonth = currentDate.get(Calendar.MONTH) + 1;

        // "%02d" pads the month, so month 3 is shown as "03".
        binding.tvYearAndMonth.setText(String.format(Locale.CHINA, "%d-%02d", year, month));
        LogUtils.logErrorWithTag("当前年月", currentYear + " " + currentMonth);

        // All four lists are set up the same way; turning off nested scrolling lets each list sit
        // inside the page's own scrolling.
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
    public void lazyLoad() {
        TourTeacherHeadUtils.loadHeadPortrait(getContext(), binding.ivHeadPortrait);
        // Statistics always load for the year/month chosen in initView, because lazyLoad runs
        // after the view exists.
        loadStatistics();
        // 获取姓名
        binding.tvUserName.setText(AccountUtils.getInstance().getUserName());
    }


    public final void loadStatistics() {
        // The start and end of the range come from two different DateUtils helpers, both given the
        // same year and month.
        String start = DateUtils.getMonthStartString(year, month);
        String end = DateUtils.getMonthStartStringRaw(year, month);
        HttpTourTeacherUtils.getInstance().queryInspectionSigns(context, "", start, end, new HttpCallBack() {
            @Override
            public void onFailure(int code, String tip) {
                XToastUtils.show2(tip);
            }

            @Override
            public void onSuccess(HttpEntity httpEntity, String tip) {
                if (httpEntity.getErrCode() == 0) {
                    List<InspectionSignEntity> list = JSON.parseArray(httpEntity.getData(), InspectionSignEntity.class);
                    // A null or empty result still calls all four show methods with fresh empty
                    // lists, so each section resets to zero instead of keeping the previous
                    // month's rows.
                    if (list == null || list.size() == 0) {
                        showSchoolStatistics(new ArrayList<>());
                        showDayStatistics(new ArrayList<>());
                        showSignInStatistics(new ArrayList<>());
                        showSignOutStatistics(new ArrayList<>());
                        return;
                    }
                    // All four methods get the same list; the sign-in and sign-out methods copy it
                    // before filtering, so the order of these calls does not change the results.
                    showSchoolStatistics(list);
                    showDayStatistics(list);
                    showSignInStatistics(list);
                    showSignOutStatistics(list);

                } else {
                    // A reply with a nonzero error code shows its message and leaves every section
                    // as it was.
                    XToastUtils.show2(httpEntity.getMessage());
                }
            }
        });
    }


    /**
     * 跳转到时间详情页
     */
    public final void navigateToDayDetail(Calendar calendar) {
        // With no calendar the detail page opens without year, month or day extras.
        if (calendar == null) {
            ARouter.getInstance().build("/tour_teacher/day_sign_in_detail_statistics").navigation();
            return;
        }
        ARouter.getInstance()
                .build("/tour_teacher/day_sign_in_detail_statistics")
                .withInt("year", calendar.get(Calendar.YEAR))
                .withInt("month", calendar.get(Calendar.MONTH) + 1)
                .withInt("day", calendar.get(Calendar.DAY_OF_MONTH))
                .navigation();
    }

    /**
     * 展示学校统计
     */
    public final void showSchoolStatistics(List<InspectionSignEntity> list) {
        // 初始状态为收起
        binding.recyclerView1.setVisibility(View.GONE);
        binding.ivArrows1.setImageResource(R.mipmap.icon_teacher_down_dark);
        // With no records the arrow is hidden, so the section has no visible arrow, and an
        // existing adapter is emptied rather than replaced.
        if (list.size() == 0) {
            binding.ivArrows1.setVisibility(View.INVISIBLE);
            binding.tvCount1.setText("0 所");
            List<InspectionSignEntity> list1 = new ArrayList<>();
            if (schoolAdapter != null) {
                schoolAdapter.setList(list1);
            }

            return;
        }
        // The count is the number of distinct school IDs, while the adapter gets every record;
        // three records from two schools show "2 所" but three rows. Records with a null ID count
        // together as one school.
        Set<String> set = new HashSet<>();
        for (InspectionSignEntity entity : list) {
            set.add(entity.getSchoolID());
        }
        // 有数据可以展开
        binding.ivArrows1.setVisibility(View.VISIBLE);
        binding.tvCount1.setText(String.format(Locale.CHINA, "%d 所", set.size()));
        // A new adapter and click listener are made on every non-empty load; type 1 selects the
        // school row layout.
        schoolAdapter = new TourTeacherDaySignInRecordAdapter<>(R.layout.item_tour_teacher_day_sign_record_detail_type1, list, 1);
        binding.recyclerView1.setAdapter(schoolAdapter);
        schoolAdapter.setOnItemClickListener(new SignStatisticsDateSelectListener(this));
    }

    /**
     * 展示每日统计
     */
    public final void showDayStatistics(List<InspectionSignEntity> list) {
        // 初始状态为收起
        binding.recyclerView2.setVisibility(View.GONE);
        binding.ivArrows2.setImageResource(R.mipmap.icon_teacher_down_dark);

        if (list.size() == 0) {
            binding.ivArrows2.setVisibility(View.INVISIBLE);
            binding.tvCount2.setText("0 天");
            if (dayAdapter != null) {
                // This section clears its adapter with null, whereas the other sections pass an
                // empty list.
                dayAdapter.setList(null);
            }

            return;
        }
        // A LinkedHashSet removes repeated days and keeps them in first-seen order, so the list
        // follows the server's record order.
        Set<String> set = new LinkedHashSet<>();
        for (InspectionSignEntity entity : list) {
            String signDate = entity.getSignDate();
            // Records with an empty or unparseable sign date are skipped and do not count as days.
            if (TextUtils.isEmpty(signDate)) {
                continue;
            }
            Date temp = DateUtils.parseDateTime(signDate);
            if (temp != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(temp);
                // Two records whose formatted dates match count as one day, whatever their times.
                set.add(TourTeacherTimeUtils.formatDate(calendar));
            }
        }

        List<String> listDate = new ArrayList<>(set);
        // Every record may be skipped by the checks above, so the empty case is checked a second
        // time after deduplication.
        if (listDate.size() == 0) {
            binding.ivArrows2.setVisibility(View.INVISIBLE);
            binding.tvCount2.setText("0 天");
            if (dayAdapter != null) {
                dayAdapter.setList(null);
            }

            return;
        }
        // 有数据可以展开
        binding.ivArrows2.setVisibility(View.VISIBLE);
        binding.tvCount2.setText(String.format(Locale.CHINA, "%d 天", listDate.size()));
        dayAdapter = new TourTeacherDaySignInRecordAdapter<>(R.layout.item_tour_teacher_day_sign_record_detail_type2, listDate, 2);
        binding.recyclerView2.setAdapter(dayAdapter);
        dayAdapter.setOnItemClickListener(new SignStatisticsDateStringSelectListener(this));
    }

    /**
     * 展示签到统计
     */
    public final void showSignInStatistics(List<InspectionSignEntity> list) {
        // Copying matters because the iterator below removes items, and the caller's list is
        // shared with the sign-out section.
        List<InspectionSignEntity> tempList = new ArrayList<>(list);

        // 初始状态为收起
        binding.recyclerView3.setVisibility(View.GONE);
        binding.ivArrows3.setImageResource(R.mipmap.icon_teacher_down_dark);

        if (tempList.size() == 0) {
            binding.ivArrows3.setVisibility(View.INVISIBLE);
            binding.tvCount3.setText("0 次");

            if (signInAdapter != null) {
                signInAdapter.setList(tempList);
            }

            return;
        }

        // Only records with a sign-in time stay, so the count is the number of sign-ins, not of
        // records.
        Iterator<InspectionSignEntity> iterator = tempList.iterator();
        while (iterator.hasNext()) {
            InspectionSignEntity item = iterator.next();
            if (item.getSignInTime() == null) {
                iterator.remove();
            }
        }

        // If the filter removed every record, the section shows zero even though the month had
        // data.
        if (tempList.size() == 0) {
            binding.ivArrows3.setVisibility(View.INVISIBLE);
            binding.tvCount3.setText("0 次");
            if (signInAdapter != null) {
                signInAdapter.setList(tempList);
            }
            return;
        }
        // 有数据可以展开
        binding.ivArrows3.setVisibility(View.VISIBLE);
        binding.tvCount3.setText(String.format(Locale.CHINA, "%d 次", tempList.size()));
        // Type 3 and the shared row layout for sign-in rows; the sign-out section uses the same
        // layout with type 4.
        signInAdapter = new TourTeacherDaySignInRecordAdapter<>(R.layout.item_tour_teacher_day_sign_record_detail_type3, tempList, 3);
        binding.recyclerView3.setAdapter(signInAdapter);
        signInAdapter.setOnItemClickListener(new SignInTimeItemClickListener(this));
    }

    /**
     * 展示签退统计
     */
    public final void showSignOutStatistics(List<InspectionSignEntity> list) {
        // This copy keeps the filtering below away from the caller's list.
        List<InspectionSignEntity> tempList = new ArrayList<>(list);

        binding.recyclerView4.setVisibility(View.GONE);
        // 初始状态为收起
        binding.ivArrows4.setImageResource(R.mipmap.icon_teacher_down_dark);

        if (tempList.size() == 0) {
            binding.ivArrows4.setVisibility(View.INVISIBLE);
            binding.tvCount4.setText("0 次");
            if (signOutAdapter != null) {
                signOutAdapter.setList(tempList);
            }

            return;
        }

        // Only records with a sign-out time stay; a record with only a sign-in time counts for
        // section 3 but not here.
        Iterator<InspectionSignEntity> iterator = tempList.iterator();
        while (iterator.hasNext()) {
            InspectionSignEntity item = iterator.next();
            if (item.getSignOutTime() == null) {
                iterator.remove();
            }
        }

        // A month with sign-ins but no sign-outs ends here with "0 次" and a hidden arrow.
        if (tempList.size() == 0) {
            binding.ivArrows4.setVisibility(View.INVISIBLE);
            binding.tvCount4.setText("0 次");
            if (signOutAdapter != null) {
                signOutAdapter.setList(tempList);
            }

            return;
        }
        // 有数据可以展开
        binding.ivArrows4.setVisibility(View.VISIBLE);
        binding.tvCount4.setText(String.format(Locale.CHINA, "%d 次", tempList.size()));
        // Same row layout as the sign-in list, but type 4 tells the adapter these are sign-out
        // records.
        signOutAdapter = new TourTeacherDaySignInRecordAdapter<>(R.layout.item_tour_teacher_day_sign_record_detail_type3, tempList, 4);
        binding.recyclerView4.setAdapter(signOutAdapter);
        signOutAdapter.setOnItemClickListener(new SignOutTimeItemClickListener(this));
    }
}

/*
 * Click handler on the sign statistics fragment that opens /teacher/month_sign_detail_statistics
 * for the year and month currently chosen there.
 */
package teacher.fragment.listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.module_teacher.databinding.FragmentTeacherCourseSignStatisticsBinding;
import online.pelviro.qxt.module_teacher.fragment.TeacherCourseSignStatisticsFragment;

/**
 * 功能描述：课堂考勤-我的各月签到数据
 */
public final class StatisticsMonthDetailClickListener implements View.OnClickListener {
    public final TeacherCourseSignStatisticsFragment fragment;

    public StatisticsMonthDetailClickListener(TeacherCourseSignStatisticsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // year comes from fragment.selectedYear and month from the calendar view's getCurMonth.
        // Both are read at click time, so the page opens on the fragment's current selection.
        ARouter.getInstance().build("/teacher/month_sign_detail_statistics")
                .withInt("year", fragment.selectedYear)
                .withInt("month", ((FragmentTeacherCourseSignStatisticsBinding) fragment.binding).calendarView.getCurMonth())
                .navigation();
    }
}

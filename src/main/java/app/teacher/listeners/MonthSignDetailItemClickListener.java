/*
 * Opens the day detail for a tapped row on the month sign statistics screen by turning the row's
 * date string into a calendar for navigateToDaySignDetail.
 */
package app.teacher.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import online.pelviro.qxt.common_base.utils.DateUtils;
import online.pelviro.qxt.module_teacher.activity.TeacherMonthSignDetailStatisticsActivity;

public final class MonthSignDetailItemClickListener implements OnItemClickListener {
    public final TeacherMonthSignDetailStatisticsActivity activity;

    public MonthSignDetailItemClickListener(TeacherMonthSignDetailStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's data must hold strings, since each element is cast to String before
        // parsing.
        String calendar = (String) adapter.getData().get(position);
        activity.navigateToDaySignDetail(DateUtils.parseDateToCalendar(calendar));
    }
}

/*
 * Expands or collapses the absenteeism section of the month statistics screen. The activity's
 * absenteeismFestivalExpanded flag holds the state. Each tap flips it and sets recyclerView6's
 * visibility and the ivArrows6 icon to match: the up arrow while shown and the down arrow while
 * hidden.
 */
package app.teacher.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import online.pelviro.qxt.module_teacher.R;
import online.pelviro.qxt.module_teacher.activity.TeacherMonthSignDetailStatisticsActivity;

public final class MonthSignRecyclerSixToggleClick implements View.OnClickListener {
    public final TeacherMonthSignDetailStatisticsActivity activity;

    public MonthSignRecyclerSixToggleClick(TeacherMonthSignDetailStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        TeacherMonthSignDetailStatisticsActivity activity = this.activity;
        BaseQuickAdapter baseQuickAdapter = activity.absenteeismFestivalAdapter;
        // A missing or empty adapter makes the tap do nothing, so an empty section never expands
        // and the flag stays unchanged.
        if (baseQuickAdapter == null || baseQuickAdapter.getData().size() <= 0) {
            return;
        }
        if (activity.absenteeismFestivalExpanded) {
            activity.absenteeismFestivalExpanded = false;
            activity.binding.recyclerView6.setVisibility(View.GONE);
            activity.binding.ivArrows6.setImageResource(R.mipmap.icon_teacher_down_dark);
            return;
        }
        activity.absenteeismFestivalExpanded = true;
        activity.binding.recyclerView6.setVisibility(View.VISIBLE);
        activity.binding.ivArrows6.setImageResource(R.mipmap.icon_teacher_up_dark);
    }
}

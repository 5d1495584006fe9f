/*
 * Expands or collapses the absence section of the month statistics screen. The activity's
 * absenceExpanded flag holds the state. Each tap flips it and sets recyclerView3's visibility and
 * the ivArrows3 icon to match: the up arrow while shown and the down arrow while hidden.
 */
package app.teacher.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import online.pelviro.qxt.module_teacher.R;
import online.pelviro.qxt.module_teacher.activity.TeacherMonthSignDetailStatisticsActivity;

public final class MonthSignRecyclerToggleClick implements View.OnClickListener {
    public final TeacherMonthSignDetailStatisticsActivity activity;

    public MonthSignRecyclerToggleClick(TeacherMonthSignDetailStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        TeacherMonthSignDetailStatisticsActivity activity = this.activity;
        BaseQuickAdapter baseQuickAdapter = activity.absenceAdapter;
        // A missing or empty adapter makes the tap do nothing, so an empty section never expands
        // and the flag stays unchanged.
        if (baseQuickAdapter == null || baseQuickAdapter.getData().size() <= 0) {
            return;
        }
        if (activity.absenceExpanded) {
            activity.absenceExpanded = false;
            activity.binding.recyclerView3.setVisibility(View.GONE);
            activity.binding.ivArrows3.setImageResource(R.mipmap.icon_teacher_down_dark);
            return;
        }
        activity.absenceExpanded = true;
        activity.binding.recyclerView3.setVisibility(View.VISIBLE);
        activity.binding.ivArrows3.setImageResource(R.mipmap.icon_teacher_up_dark);
    }
}

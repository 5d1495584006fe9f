package app.teacher.listeners;

import android.view.View;

import online.pelviro.qxt.module_teacher.R;
import online.pelviro.qxt.module_teacher.activity.TeacherMonthSignDetailStatisticsActivity;
import online.pelviro.qxt.module_teacher.databinding.ActivityTeacherMonthSignDetailStatisticsBinding;

/**
 * Shows or hides recyclerView4 and flips its arrow icon. The lateExpanded flag is the
 * only record of this state, so it must change together with the view.
 */
public final class MonthSignDetailToggleListener implements View.OnClickListener {
    public final TeacherMonthSignDetailStatisticsActivity activity;

    public MonthSignDetailToggleListener(TeacherMonthSignDetailStatisticsActivity teacherMonthSignDetailStatisticsActivity) {
        this.activity = teacherMonthSignDetailStatisticsActivity;
    }

    @Override
    public final void onClick(View view) {
        TeacherMonthSignDetailStatisticsActivity teacherMonthSignDetailStatisticsActivity = this.activity;
        // Only expand or collapse the list when it has entries
        if (!(teacherMonthSignDetailStatisticsActivity.lateAdapter == null || teacherMonthSignDetailStatisticsActivity.lateAdapter.getData().size() <= 0)) {
            // Collapse: 8 is View.GONE, so the list takes no layout space, and the down arrow
            // marks it as closed.
            if (this.activity.lateExpanded) {
                this.activity.lateExpanded = false;
                ((ActivityTeacherMonthSignDetailStatisticsBinding) this.activity.binding).recyclerView4.setVisibility(8);
                ((ActivityTeacherMonthSignDetailStatisticsBinding) this.activity.binding).ivArrows4.setImageResource(R.mipmap.icon_teacher_down_dark);
                return;
            }
            // Expand: 0 is View.VISIBLE, and the up arrow marks it as open.
            this.activity.lateExpanded = true;
            ((ActivityTeacherMonthSignDetailStatisticsBinding) this.activity.binding).recyclerView4.setVisibility(0);
            ((ActivityTeacherMonthSignDetailStatisticsBinding) this.activity.binding).ivArrows4.setImageResource(R.mipmap.icon_teacher_up_dark);
        }
    }
}

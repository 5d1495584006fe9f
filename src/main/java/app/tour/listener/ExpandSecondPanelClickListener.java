/*
 * Toggles the second collapsible panel on the sign statistics screen, whose rows come from
 * dayAdapter, between shown and hidden. The activity's panel2Expanded flag holds the state; each
 * click flips it and sets recyclerView2's visibility and the ivArrows2 icon to match. Nothing
 * happens while the adapter is null or has no rows, so an empty panel can never be opened.
 */
package app.tour.listener;

import android.view.View;

import online.pelviro.qxt.module_tour_teacher.R;
import online.pelviro.qxt.module_tour_teacher.activity.TourTeacherSignStatisticsActivity;
import online.pelviro.qxt.module_tour_teacher.databinding.ActivityTourTeacherSignStatisticsBinding;

public final class ExpandSecondPanelClickListener implements View.OnClickListener {
    public final TourTeacherSignStatisticsActivity activity;

    public ExpandSecondPanelClickListener(TourTeacherSignStatisticsActivity tourTeacherSignStatisticsActivity) {
        this.activity = tourTeacherSignStatisticsActivity;
    }

    @Override
    public final void onClick(View view) {
        TourTeacherSignStatisticsActivity tourTeacherSignStatisticsActivity = this.activity;
        if (tourTeacherSignStatisticsActivity.dayAdapter != null && tourTeacherSignStatisticsActivity.dayAdapter.getData().size() > 0) {
            // Expanded case: 8 is View.GONE and the down arrow shows it can be reopened; the early
            // return keeps the expand branch below from also running.
            if (this.activity.panel2Expanded) {
                this.activity.panel2Expanded = false;
                ((ActivityTourTeacherSignStatisticsBinding) this.activity.binding).recyclerView2.setVisibility(8);
                ((ActivityTourTeacherSignStatisticsBinding) this.activity.binding).ivArrows2.setImageResource(R.mipmap.icon_teacher_down_dark);
                return;
            }
            // 0 is View.VISIBLE, and the up arrow marks the panel as open.
            this.activity.panel2Expanded = true;
            ((ActivityTourTeacherSignStatisticsBinding) this.activity.binding).recyclerView2.setVisibility(0);
            ((ActivityTourTeacherSignStatisticsBinding) this.activity.binding).ivArrows2.setImageResource(R.mipmap.icon_teacher_up_dark);
        }
    }
}

/*
 * Expands or collapses the third list section of the sign statistics activity when its header is
 * tapped. The activity's panel3Expanded flag records the current state. Each tap flips the flag
 * and sets recyclerView3's visibility and the ivArrows3 icon to match, so the flag and the screen
 * stay in step.
 */
package app.tour.listener;

import android.view.View;

import online.pelviro.qxt.module_tour_teacher.R;
import online.pelviro.qxt.module_tour_teacher.activity.TourTeacherSignStatisticsActivity;
import online.pelviro.qxt.module_tour_teacher.databinding.ActivityTourTeacherSignStatisticsBinding;

public final class ToggleRecyclerView3ClickListener implements View.OnClickListener {
    public final TourTeacherSignStatisticsActivity activity;

    public ToggleRecyclerView3ClickListener(TourTeacherSignStatisticsActivity tourTeacherSignStatisticsActivity) {
        this.activity = tourTeacherSignStatisticsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TourTeacherSignStatisticsActivity activity = this.activity;
        // With a null or empty signInAdapter the tap does nothing, so an empty section is never
        // opened.
        if (activity.signInAdapter != null && activity.signInAdapter.getData().size() > 0) {
            // Collapsing uses View.GONE (8) and the down arrow, and expanding uses View.VISIBLE
            // (0) and the up arrow.
            if (activity.panel3Expanded) {
                activity.panel3Expanded = false;
                ((ActivityTourTeacherSignStatisticsBinding) activity.binding).recyclerView3.setVisibility(8);
                ((ActivityTourTeacherSignStatisticsBinding) activity.binding).ivArrows3.setImageResource(R.mipmap.icon_teacher_down_dark);
            } else {
                activity.panel3Expanded = true;
                ((ActivityTourTeacherSignStatisticsBinding) activity.binding).recyclerView3.setVisibility(0);
                ((ActivityTourTeacherSignStatisticsBinding) activity.binding).ivArrows3.setImageResource(R.mipmap.icon_teacher_up_dark);
            }
        }
    }
}

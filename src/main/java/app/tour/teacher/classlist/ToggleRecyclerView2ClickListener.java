/*
 * Expands or collapses the second section of the sign statistics fragment when its header is
 * tapped. fragment.isSection2Expanded holds the current state. Each tap flips the flag and sets
 * recyclerView2's visibility and the ivArrows2 icon to match, so the flag and the screen agree.
 */
package app.tour.teacher.classlist;

import android.view.View;

import online.pelviro.qxt.module_tour_teacher.R;
import online.pelviro.qxt.module_tour_teacher.databinding.FragmentTourTeacherSignStatisticsBinding;
import online.pelviro.qxt.module_tour_teacher.fragment.TourTeacherSignStatisticsFragment;

public final class ToggleRecyclerView2ClickListener implements View.OnClickListener {
    public final TourTeacherSignStatisticsFragment fragment;

    public ToggleRecyclerView2ClickListener(TourTeacherSignStatisticsFragment tourTeacherSignStatisticsFragment) {
        this.fragment = tourTeacherSignStatisticsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TourTeacherSignStatisticsFragment fragment = this.fragment;
        // Don't expand if no data
        if (fragment.dayAdapter != null && fragment.dayAdapter.getData().size() > 0) {
            // Collapsing hides the list with View.GONE (8) and shows the down arrow. Expanding
            // uses View.VISIBLE (0) and the up arrow. A null or empty dayAdapter leaves both the
            // flag and the views unchanged.
            if (fragment.isSection2Expanded) {
                fragment.isSection2Expanded = false;
                ((FragmentTourTeacherSignStatisticsBinding) fragment.binding).recyclerView2.setVisibility(8);
                ((FragmentTourTeacherSignStatisticsBinding) fragment.binding).ivArrows2.setImageResource(R.mipmap.icon_teacher_down_dark);
            } else {
                fragment.isSection2Expanded = true;
                ((FragmentTourTeacherSignStatisticsBinding) fragment.binding).recyclerView2.setVisibility(0);
                ((FragmentTourTeacherSignStatisticsBinding) fragment.binding).ivArrows2.setImageResource(R.mipmap.icon_teacher_up_dark);
            }
        }
    }
}

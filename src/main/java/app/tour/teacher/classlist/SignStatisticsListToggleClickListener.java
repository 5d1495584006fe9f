/*
 * Toggles the first section of the sign-statistics screen between expanded and collapsed. It keeps
 * fragment.isSection1Expanded, recyclerView1's visibility and the ivArrows1 icon in step with each
 * other.
 */
package app.tour.teacher.classlist;

import android.view.View;

import online.pelviro.qxt.module_tour_teacher.R;
import online.pelviro.qxt.module_tour_teacher.fragment.TourTeacherSignStatisticsFragment;

// section1的折叠展开控制（依赖于TourTeacherSignStatisticsFragment的字段）
public final class SignStatisticsListToggleClickListener implements View.OnClickListener {
    public final TourTeacherSignStatisticsFragment fragment;
    public SignStatisticsListToggleClickListener(TourTeacherSignStatisticsFragment f){this.fragment=f;}
    @Override
    public final void onClick(View v) {
        // With a null or empty schoolAdapter the click is ignored, so an empty section can't be
        // expanded and the flag keeps its value.
        if (fragment.schoolAdapter != null && fragment.schoolAdapter.getData().size() > 0) {
            if (fragment.isSection1Expanded) {
                // 介面之前是展开的，需要收起
                fragment.isSection1Expanded = false;
                // GONE rather than INVISIBLE frees the list's space in the layout while the
                // section is collapsed.
                fragment.binding.recyclerView1.setVisibility(View.GONE);
                fragment.binding.ivArrows1.setImageResource(R.mipmap.icon_teacher_down_dark);
            } else {
                // 介面之前是收起的，需要展开
                fragment.isSection1Expanded = true;
                fragment.binding.recyclerView1.setVisibility(View.VISIBLE);
                fragment.binding.ivArrows1.setImageResource(R.mipmap.icon_teacher_up_dark);
            }
        }
    }
}

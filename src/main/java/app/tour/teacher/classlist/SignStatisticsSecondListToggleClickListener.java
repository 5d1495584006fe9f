/*
 * Toggles the third section of the sign-statistics screen between expanded and collapsed. It keeps
 * fragment.isSection3Expanded, recyclerView3's visibility and the ivArrows3 icon in step with each
 * other.
 */
package app.tour.teacher.classlist;

import android.view.View;

import online.pelviro.qxt.module_tour_teacher.R;
import online.pelviro.qxt.module_tour_teacher.fragment.TourTeacherSignStatisticsFragment;

// section3的折叠展开控制（依赖于TourTeacherSignStatisticsFragment的字段）
public final class SignStatisticsSecondListToggleClickListener implements View.OnClickListener {
    public final TourTeacherSignStatisticsFragment fragment;
    public SignStatisticsSecondListToggleClickListener(TourTeacherSignStatisticsFragment f){this.fragment=f;}
    @Override
    public final void onClick(View v) {
        // With a null or empty signInAdapter the click is ignored, so an empty section can't be
        // expanded and the flag keeps its value.
        if (fragment.signInAdapter != null && fragment.signInAdapter.getData().size() > 0) {
            if (fragment.isSection3Expanded) {
                // 介面之前是展开的，需要收起
                fragment.isSection3Expanded = false;
                // GONE rather than INVISIBLE frees the list's space in the layout while the
                // section is collapsed.
                fragment.binding.recyclerView3.setVisibility(View.GONE);
                fragment.binding.ivArrows3.setImageResource(R.mipmap.icon_teacher_down_dark);
            } else {
                // 介面之前是收起的，需要展开
                fragment.isSection3Expanded = true;
                fragment.binding.recyclerView3.setVisibility(View.VISIBLE);
                fragment.binding.ivArrows3.setImageResource(R.mipmap.icon_teacher_up_dark);
            }
        }
    }
}

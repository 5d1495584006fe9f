/*
 * Handles a tap on a sign-out row of the statistics fragment by passing that row's sign-out time
 * to navigateToDayDetail. The row is taken from the adapter's data at the tapped position and cast
 * to InspectionSignEntity.
 */
package app.tour.teacher.classlist;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.Objects;

import online.pelviro.qxt.module_tour_teacher.entity.InspectionSignEntity;
import online.pelviro.qxt.module_tour_teacher.fragment.TourTeacherSignStatisticsFragment;

public final class SignOutTimeItemClickListener implements OnItemClickListener {
    public final TourTeacherSignStatisticsFragment fragment;

    public SignOutTimeItemClickListener(TourTeacherSignStatisticsFragment tourTeacherSignStatisticsFragment) {
        this.fragment = tourTeacherSignStatisticsFragment;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TourTeacherSignStatisticsFragment fragment = this.fragment;
        // Throws a NullPointerException right away when the listener holds no fragment, so no row
        // is read.
        Objects.requireNonNull(fragment);

        InspectionSignEntity item = (InspectionSignEntity) adapter.getData().get(position);
        fragment.navigateToDayDetail(item.getSignOutTime());
    }
}

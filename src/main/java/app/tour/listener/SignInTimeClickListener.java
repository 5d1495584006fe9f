/*
 * Item tap handler for a list of InspectionSignEntity rows on the sign statistics screen: it reads
 * the row at the tapped position and opens that day's detail using its sign-in time.
 */
package app.tour.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import online.pelviro.qxt.module_tour_teacher.activity.TourTeacherSignStatisticsActivity;
import online.pelviro.qxt.module_tour_teacher.entity.InspectionSignEntity;

public final class SignInTimeClickListener implements OnItemClickListener {
    public final TourTeacherSignStatisticsActivity activity;

    public SignInTimeClickListener(TourTeacherSignStatisticsActivity tourTeacherSignStatisticsActivity) {
        this.activity = tourTeacherSignStatisticsActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The cast assumes every adapter row is an InspectionSignEntity, and i must be a valid
        // index into the data.
        this.activity.openDayDetail(((InspectionSignEntity) baseQuickAdapter.getData().get(i)).getSignInTime());
    }
}

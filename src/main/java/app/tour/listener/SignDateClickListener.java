/*
 * Handles a tap on a sign-record row by reading that row's sign date and asking the statistics
 * activity to open the detail for that day. The row is cast to InspectionSignEntity, and DateUtils
 * turns its date string into a Calendar before it is handed to openDayDetail.
 */
package app.tour.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.Objects;

import online.pelviro.qxt.common_base.utils.DateUtils;
import online.pelviro.qxt.module_tour_teacher.activity.TourTeacherSignStatisticsActivity;
import online.pelviro.qxt.module_tour_teacher.entity.InspectionSignEntity;

public final class SignDateClickListener implements OnItemClickListener {
    public final TourTeacherSignStatisticsActivity activity;

    public SignDateClickListener(TourTeacherSignStatisticsActivity tourTeacherSignStatisticsActivity) {
        this.activity = tourTeacherSignStatisticsActivity;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TourTeacherSignStatisticsActivity activity = this.activity;
        // Throws a NullPointerException right away when the listener was built with no activity,
        // before any row data is read.
        Objects.requireNonNull(activity);

        // The adapter's data must hold InspectionSignEntity rows, or this cast fails with a
        // ClassCastException.
        InspectionSignEntity entity = (InspectionSignEntity) adapter.getData().get(position);
        activity.openDayDetail(DateUtils.parseDateToCalendar(entity.getSignDate()));
    }
}

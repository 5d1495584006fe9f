/*
 * Handles a tap on a list whose rows are plain date strings. The tapped string is parsed into a
 * Calendar by DateUtils and passed to the statistics activity's openDayDetail.
 */
package app.tour.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.Objects;

import online.pelviro.qxt.common_base.utils.DateUtils;
import online.pelviro.qxt.module_tour_teacher.activity.TourTeacherSignStatisticsActivity;

public final class StringDateItemClickListener implements OnItemClickListener {
    public final TourTeacherSignStatisticsActivity activity;

    public StringDateItemClickListener(TourTeacherSignStatisticsActivity tourTeacherSignStatisticsActivity) {
        this.activity = tourTeacherSignStatisticsActivity;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TourTeacherSignStatisticsActivity activity = this.activity;
        // Throws a NullPointerException before any parsing when no activity was supplied at
        // construction.
        Objects.requireNonNull(activity);

        // The adapter's data must hold String items; any other element type fails this cast with a
        // ClassCastException.
        String signDate = (String) adapter.getData().get(position);
        activity.openDayDetail(DateUtils.parseDateToCalendar(signDate));
    }
}

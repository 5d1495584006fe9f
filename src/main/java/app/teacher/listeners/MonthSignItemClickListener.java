/*
 * Opens the day sign-in detail for a row of the monthly sign-in statistics list, choosing which of
 * the row's two dates to pass.
 */
package app.teacher.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.Calendar;

import online.pelviro.qxt.common_base.entity.TeacherSignInItem;
import online.pelviro.qxt.module_teacher.activity.TeacherMonthSignDetailStatisticsActivity;

public final class MonthSignItemClickListener implements OnItemClickListener {

    public final TeacherMonthSignDetailStatisticsActivity activity;

    public MonthSignItemClickListener(TeacherMonthSignDetailStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes the adapter holds TeacherSignInItem entries.
        TeacherSignInItem entity = (TeacherSignInItem) adapter.getData().get(position);
        Calendar date = entity.getSignInDateB() != null ? entity.getSignInDateB() : null;
        // The E date wins when it is set; otherwise the B date is used, and if both are null, null
        // is passed. For example, E null and B set gives B.
        activity.navigateToDaySignDetail(entity.getSignInDateE() != null ? entity.getSignInDateE() : date);
    }
}

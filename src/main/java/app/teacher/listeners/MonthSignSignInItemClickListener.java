/*
 * Opens the day detail for a tapped sign-in record on the month statistics screen, passing that
 * record's sign-in date to navigateToDaySignDetail.
 */
package app.teacher.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import online.pelviro.qxt.common_base.entity.TeacherSignInItem;
import online.pelviro.qxt.module_teacher.activity.TeacherMonthSignDetailStatisticsActivity;

public final class MonthSignSignInItemClickListener implements OnItemClickListener {
    public final TeacherMonthSignDetailStatisticsActivity activity;

    public MonthSignSignInItemClickListener(TeacherMonthSignDetailStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Each adapter element is cast to TeacherSignInItem, so the adapter this listener is
        // attached to must hold that type.
        TeacherSignInItem teacherSignInItem = (TeacherSignInItem) adapter.getData().get(position);
        activity.navigateToDaySignDetail(teacherSignInItem.getSignInDateE());
    }
}

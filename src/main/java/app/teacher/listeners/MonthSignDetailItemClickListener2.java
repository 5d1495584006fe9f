/*
 * Item click handler for the sign-in record list that opens the day sign-in detail for the tapped
 * entry.
 */
package app.teacher.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import online.pelviro.qxt.common_base.entity.TeacherSignInItem;
import online.pelviro.qxt.module_teacher.activity.TeacherMonthSignDetailStatisticsActivity;

public final class MonthSignDetailItemClickListener2 implements OnItemClickListener {
    public final TeacherMonthSignDetailStatisticsActivity activity;

    public MonthSignDetailItemClickListener2(TeacherMonthSignDetailStatisticsActivity teacherMonthSignDetailStatisticsActivity) {
        this.activity = teacherMonthSignDetailStatisticsActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Adapter data is cast to TeacherSignInItem, so this listener must only be attached to an
        // adapter holding that type. getSignInDateB of the tapped row is the value passed to
        // navigateToDaySignDetail.
        this.activity.navigateToDaySignDetail(((TeacherSignInItem) baseQuickAdapter.getData().get(i)).getSignInDateB());
    }
}

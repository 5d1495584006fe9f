/*
 * Item click handler for the festival list that opens the day sign-in detail for the tapped entry.
 */
package app.teacher.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import online.pelviro.qxt.module_teacher.activity.TeacherMonthSignDetailStatisticsActivity;
import online.pelviro.qxt.module_teacher.entity.Attendance_FestivalItem;

public final class MonthSignDetailFestivalItemClickListener implements OnItemClickListener {
    public final TeacherMonthSignDetailStatisticsActivity activity;

    public MonthSignDetailFestivalItemClickListener(TeacherMonthSignDetailStatisticsActivity teacherMonthSignDetailStatisticsActivity) {
        this.activity = teacherMonthSignDetailStatisticsActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Adapter data is cast to Attendance_FestivalItem, so this listener must only be attached
        // to an adapter holding that type. getLessonTimeB of the tapped row is the value handed to
        // navigateToDaySignDetail.
        this.activity.navigateToDaySignDetail(((Attendance_FestivalItem) baseQuickAdapter.getData().get(i)).getLessonTimeB());
    }
}
